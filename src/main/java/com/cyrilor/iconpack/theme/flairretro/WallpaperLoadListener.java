/*
 * Handles the image loader's callbacks for the full-screen wallpaper of WallpaperFullActivity.
 * When loading starts and the image is not on disk, it sets the activity's downloading flag and
 * shows a progress dialog that DownloadProgressListener fills; failure or completion dismisses it
 * and clears the flag. On completion it tints three buttons from the image's palette and stores
 * the bitmap. It also picks a target size from the screen size and density and stores it with the
 * matching bitmap as croppedBitmap, which CropWallpaperTask saves. Finally it fades in the view
 * held in WallpaperFullActivity.wallpaperKey.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.afollestad.materialdialogs.k;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.cyrilor.iconpack.theme.flairretro.util.DeviceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;

final class WallpaperLoadListener extends SimpleImageLoadingListener {

    final WallpaperFullActivity activity;
    /**
     * Used by CloudLoadDialogCallback to cancel the display into the wallpaper view when the
     * download dialog is cancelled.
     */
    final ImageLoader imageLoader;
    /**
     * The three floating buttons that PaletteColorListener recolours once the palette is ready.
     */
    final FloatingActionButton fabOne, fabTwo, fabThree;

    WallpaperLoadListener(WallpaperFullActivity activity, ImageLoader imageLoader, FloatingActionButton fabOne, FloatingActionButton fabTwo, FloatingActionButton fabThree) {
        super();
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // A cache hit skips the dialog entirely, and the downloading flag is not set.
        File cacheFile = ImageLoader.getInstance().getDiskCache().get(imageUri);
        // A cache entry whose file no longer exists counts as a miss.
        if(cacheFile == null || !cacheFile.exists()) cacheFile = null;
        if (null == cacheFile) {
            activity.downloading = true;
            // CloudLoadDialogCallback cancels the display and finishes the screen. The layout must
            // hold progressHorizontal, current and total, which DownloadProgressListener looks up
            // in this dialog.
            activity.progressDialog = new k(activity)
                    .a("Grabbing wall from cloud").d("Cancel").c(R.layout.dialog_loading_full)
                    .b(activity.getResources().getColor(R.color.theme)).a(new CloudLoadDialogCallback(this)).f().d(activity.getDialogTheme()).g();

            ProgressBar progress = (ProgressBar) activity.progressDialog.f().findViewById(R.id.progressHorizontal);
            // The bar starts empty; DownloadProgressListener advances it as bytes arrive.
            progress.setProgress(0);

            activity.progressDialog.show();
        }
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed download closes its dialog, as a loaded one does, and says so.
        if (activity.downloading) {
            activity.progressDialog.dismiss();
            activity.downloading = false;
        }
        // Shown whether or not a download dialog was open.
        Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Dismisses only the dialog that onLoadingStarted created for an uncached load; after a
        // cache hit the flag is false and progressDialog is left alone.
        if (activity.downloading) {
            activity.progressDialog.dismiss();
            activity.downloading = false;
        }

        // Palette generation is asynchronous, so the button colours change after this method
        // returns.
        Palette.generateAsync(loadedImage, new PaletteColorListener(this));

        // Three target sizes (small, medium, large) plus a max size, all read from integer
        // resources; the max size goes with the unresized bitmap.
        final int largeMaxHeight = activity.getResources().getInteger(R.integer.wall_max_height);
        final int largeMaxWidth = activity.getResources().getInteger(R.integer.wall_max_width);
        final int largeHeight = activity.getResources().getInteger(R.integer.wall_large_height);
        final int largeWidth = activity.getResources().getInteger(R.integer.wall_large_width);
        final int normalHeight = activity.getResources().getInteger(R.integer.wall_medium_height);
        final int normalWidth = activity.getResources().getInteger(R.integer.wall_medium_width);
        final int smallHeight = activity.getResources().getInteger(R.integer.wall_small_height);
        final int smallWidth = activity.getResources().getInteger(R.integer.wall_small_width);

        // The full loaded bitmap is kept; croppedBitmap below is either a resized copy or this
        // same bitmap.
        activity.bitmap = loadedImage;

        // Branches are tried in order and the first match wins. Small or normal screens at
        // mdpi/hdpi get the small size, normal xhdpi and large or xlarge hdpi get medium, and
        // normal xxhdpi and large or xlarge xhdpi/xxhdpi get large. Example: a large xxhdpi screen
        // stops at the large xhdpi/xxhdpi branch, so the later large xxxhdpi/xxhdpi branch only
        // matches xxxhdpi.
        if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("small") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("hdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("mdpi"))) {
            activity.height = smallHeight;
            activity.width = smallWidth;
            // resizeBitmap takes width before height, in every branch.
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, smallWidth, smallHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("normal") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("hdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("mdpi"))) {
            activity.height = smallHeight;
            activity.width = smallWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, smallWidth, smallHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("normal") && DeviceUtils.getDensity(activity).equalsIgnoreCase("xhdpi")) {
            activity.height = normalHeight;
            activity.width = normalWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, normalWidth, normalHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("normal") && DeviceUtils.getDensity(activity).equalsIgnoreCase("xxhdpi")) {
            activity.height = largeHeight;
            activity.width = largeWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, largeWidth, largeHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("normal") && DeviceUtils.getDensity(activity).equalsIgnoreCase("xxxhdpi")) {
            activity.height = largeMaxHeight;
            activity.width = largeMaxWidth;
            // At xxxhdpi the bitmap is used as loaded; only the recorded size takes the max
            // values.
            activity.croppedBitmap = activity.bitmap;
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("large") && DeviceUtils.getDensity(activity).equalsIgnoreCase("hdpi")) {
            activity.height = normalHeight;
            activity.width = normalWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, normalWidth, normalHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("large") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("xxhdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("xhdpi"))) {
            activity.height = largeHeight;
            activity.width = largeWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, largeWidth, largeHeight);
        }
        else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("large") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("xxxhdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("xxhdpi"))) {
            activity.height = largeMaxHeight;
            activity.width = largeMaxWidth;
            activity.croppedBitmap = activity.bitmap;
        }
        else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("xlarge") && DeviceUtils.getDensity(activity).equalsIgnoreCase("hdpi")) {
            activity.height = normalHeight;
            activity.width = normalWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, normalWidth, normalHeight);
        } else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("xlarge") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("xxhdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("xhdpi"))) {
            activity.height = largeHeight;
            activity.width = largeWidth;
            activity.croppedBitmap = WallpaperFullActivity.resizeBitmap(activity.bitmap, largeWidth, largeHeight);
        }
        else if (DeviceUtils.getScreenSize(activity).equalsIgnoreCase("xlarge") && (DeviceUtils.getDensity(activity).equalsIgnoreCase("xxxhdpi") || DeviceUtils.getDensity(activity).equalsIgnoreCase("xxhdpi"))) {
            activity.height = largeMaxHeight;
            activity.width = largeMaxWidth;
            activity.croppedBitmap = activity.bitmap;
        }
        else {
            // Any other combination, such as small xhdpi or an unrecognised density string, keeps
            // the unresized bitmap with the max size.
            activity.height = largeMaxHeight;
            activity.width = largeMaxWidth;
            activity.croppedBitmap = activity.bitmap;
        }

        // Fades the wallpaper view in over 500 ms, after the bitmap and size have been stored.
        YoYo.AnimationComposer animator = YoYo.with(Techniques.FadeIn);
        animator.duration(500L);
        animator.playOn(WallpaperFullActivity.wallpaperKey);
    }
}
