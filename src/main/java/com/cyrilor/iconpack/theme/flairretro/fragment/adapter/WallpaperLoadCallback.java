package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.cyrilor.iconpack.theme.flairretro.R;

final class WallpaperLoadCallback implements com.g.a.b.f.a_2 {
    final WallpaperDownloadListener downloadListener;

    WallpaperLoadCallback(WallpaperDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public final void a(String imageUri) {
        downloadListener.adapter.dialog = new com.afollestad.materialdialogs.k(downloadListener.adapter.context)
                .a("Grabbing Wallpaper").d("Cancel").c(R.layout.dialog_loading)
                .b(downloadListener.adapter.context.getResources().getColor(R.color.theme))
                .a(new DialogDismissCallback(this))
                .d(downloadListener.adapter.getDialogTheme()).g();
        downloadListener.adapter.dialog.show();
    }

    @Override
    public final void a(com.g.a.b.a.b failReason) {
        failReason.a.name();
        // A failed download closes the loading dialog and says so.
        downloadListener.adapter.dialog.dismiss();
        Toast.makeText(downloadListener.adapter.context, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void a(Bitmap loadedImage) {
        downloadListener.adapter.bitmap = loadedImage;
        downloadListener.adapter.dialog.dismiss();
        new ApplyWallpaperTask(downloadListener.adapter, downloadListener.adapter.context, downloadListener.wallpaper).execute(new Void[0]);
    }
}
