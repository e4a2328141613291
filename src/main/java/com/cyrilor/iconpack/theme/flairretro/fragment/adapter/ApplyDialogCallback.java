package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;

final class ApplyDialogCallback extends
		l {
	final ApplyWallpaperTask task;

	ApplyDialogCallback(ApplyWallpaperTask applywallpapertask) {
        super();
        task = applywallpapertask;
    }

    @Override
    public final void b(g materialdialog) {
        super.b(materialdialog);
        // Closes the dialog after the base handling and cancels the wallpaper task, so no
        // success is reported.
        materialdialog.dismiss();
        task.cancel(true);
    }
}
