package com.cyrilor.iconpack.theme.flairretro;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;

final class CloudLoadDialogCallback extends l {
    final WallpaperLoadListener parent;

    CloudLoadDialogCallback(WallpaperLoadListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void b(g d) {
        super.b(d);
        d.dismiss();
        // Dismisses the dialog, cancels the load into the wallpaper view, then leaves the wallpaper
        // screen.
        parent.imageLoader.cancelDisplayTask(WallpaperFullActivity.wallpaperKey);
        parent.activity.finish();
    }
}
