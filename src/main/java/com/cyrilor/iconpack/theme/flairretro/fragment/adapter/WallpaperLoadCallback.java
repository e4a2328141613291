/*
 * Drives the loading dialog around a full wallpaper download. It shows the dialog when loading
 * starts, closes it with a toast on failure, and on success stores the bitmap on the adapter,
 * closes the dialog and runs ApplyWallpaperTask with the adapter, its context and the wallpaper.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class WallpaperLoadCallback implements ImageLoadingListener {
    final WallpaperDownloadListener downloadListener;

    WallpaperLoadCallback(WallpaperDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // The dialog is stored on the adapter so the later callbacks can dismiss it; its
        // DialogDismissCallback also cancels the row's thumbnail display task.
        downloadListener.adapter.dialog = new com.afollestad.materialdialogs.k(downloadListener.adapter.context)
                .a("Grabbing Wallpaper").d("Cancel").c(R.layout.dialog_loading)
                .b(downloadListener.adapter.context.getResources().getColor(R.color.theme))
                .a(new DialogDismissCallback(this))
                .d(downloadListener.adapter.getDialogTheme()).g();
        downloadListener.adapter.dialog.show();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed download closes the loading dialog and says so.
        downloadListener.adapter.dialog.dismiss();
        Toast.makeText(downloadListener.adapter.context, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Stored on the adapter before the task is started.
        downloadListener.adapter.bitmap = loadedImage;
        downloadListener.adapter.dialog.dismiss();
        new ApplyWallpaperTask(downloadListener.adapter, downloadListener.adapter.context, downloadListener.wallpaper).execute(new Void[0]);
    }

    /**
     * Cancellation leaves the dialog as it is.
     */
    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }
}
