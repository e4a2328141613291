package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;

final class ApplyDialogCallback extends
		l {
	final ApplyWallpaperTask task;

	ApplyDialogCallback(ApplyWallpaperTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void b(g dialog) {
        super.b(dialog);
        // Closes the dialog after the base handling and cancels the wallpaper task, so no
        // success is reported.
        dialog.dismiss();
        task.cancel(true);
    }
}
