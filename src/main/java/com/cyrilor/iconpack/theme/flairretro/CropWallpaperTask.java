/*
 * Writes the wallpaper screen's size-matched bitmap to a PNG file in the background, then hands
 * that file to the crop screen and closes the wallpaper screen. onPreExecute shows a progress
 * dialog on the main thread. doInBackground saves the file and returns either two file URIs or an
 * empty list. onPostExecute dismisses the dialog and, if the list is not empty, launches cropping.
 * The save also copies the chosen size into WallpaperSize, which onPostExecute reads afterwards
 * for the crop extras.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperSize;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.crop.CropImageActivity;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.crop.CropRequest;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class CropWallpaperTask extends AsyncTask {
    final WallpaperFullActivity activity;
    /**
     * Set in onPreExecute; dismissed in onPostExecute or by CropTaskDialogCallback.
     */
    g progressDialog;

    CropWallpaperTask(WallpaperFullActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Runs on a background thread, so nothing reached from here may touch views directly.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        return saveWallpaperFiles();
    }

    @Override
    protected final void onPostExecute(Object result) {
        List<Uri> uri = (List<Uri>) result;
        // Dismissed before the empty check, so the dialog also closes after a failed save.
        progressDialog.dismiss();
        // A failed write leaves the list empty: the toast has been shown and this screen stays.
        if (uri.isEmpty()) return;
        // Despite the variable names, index 0 is the PNG just written and becomes the crop input,
        // while index 1, the not yet existing _crop.png path, is passed as the "output" extra.
        Uri destUri = uri.get(0);
        Uri sourceUri = uri.get(1);
        CropRequest crop = new CropRequest(destUri);
        crop.intent.putExtra("output", sourceUri);
        // Aspect ratio and maximum output both come from the size chosen for this device; for
        // example 1080 by 1920 gives a 1080:1920 aspect and at most 1080x1920 pixels.
        int width = WallpaperSize.width;
        int height = WallpaperSize.height;
        crop.intent.putExtra("aspect_x", width);
        crop.intent.putExtra("aspect_y", height);
        crop.intent.putExtra("max_x", width);
        crop.intent.putExtra("max_y", height);
        crop.intent.setClass(activity, CropImageActivity.class);
        // The crop screen's own request code tags the crop result.
        activity.startActivityForResult(crop.intent, Crop.REQUEST_CROP);
        activity.finish();
    }

    @Override
    protected final void onPreExecute() {
        // CropTaskDialogCallback dismisses this dialog and cancels the task, so onPostExecute is
        // not reached and the crop screen never opens.
        progressDialog = new k(activity).a("Grabbing Wallpaper").d("Cancel").c(R.layout.dialog_loading)
                .b(activity.getResources().getColor(R.color.theme)).a(new CropTaskDialogCallback(this)).f().d(activity.getDialogTheme()).g();
        progressDialog.show();
    }

    /**
     * Returns [saved PNG, crop output] URIs on success, or an empty list when an IOException
     * occurs. It runs on the background thread, so the failure toast is posted to the main thread.
     */
    private List saveWallpaperFiles() {
        List<Uri> uri = new ArrayList<Uri>();
        try {
            if (!activity.wallpaperDir.exists()) activity.wallpaperDir.mkdirs();

            File destWallpaper = new File(activity.wallpaperDir, activity.wallpaper.name + ".png");
            File sourceWallpaper = new File(activity.wallpaperDir, activity.wallpaper.name + "_crop.png");
            // An earlier save of the same wallpaper is removed together with its crop output; if
            // the PNG is absent, any _crop.png is left in place.
            if (destWallpaper.exists()) {
                destWallpaper.delete();
                sourceWallpaper.delete();
            }
            OutputStream fos = new FileOutputStream(destWallpaper);
            // croppedBitmap is the size-matched bitmap that WallpaperLoadListener stores when
            // loading completes; the quality argument has no effect for lossless PNG.
            activity.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Uri destinationUri = Uri.parse("file://" + destWallpaper.toString());
            Uri sourceUri = Uri.parse("file://" + sourceWallpaper.toString());
            uri.add(0, destinationUri);
            uri.add(1, sourceUri);
            // Copied here, before onPostExecute reads WallpaperSize to build the crop extras.
            WallpaperSize.height = activity.height;
            WallpaperSize.width = activity.width;

        } catch (IOException e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
            com.b.a.d.a(e);
        }
        return uri;
    }
}
