/*
 * When its b method is called for the loading dialog, it dismisses the dialog and cancels the
 * display task tied to the wallpaper row's thumbnail view.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

final class DialogDismissCallback extends com.afollestad.materialdialogs.l {
    final WallpaperLoadCallback loadListener;
    DialogDismissCallback(WallpaperLoadCallback loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void b(com.afollestad.materialdialogs.g dialog) {
        super.b(dialog);
        dialog.dismiss();
        loadListener.downloadListener.imageLoader.cancelDisplayTask(loadListener.downloadListener.holder.thumb);
    }
}
