package com.cyrilor.iconpack.theme.flairretro;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;

final class CropTaskDialogCallback extends l {
    final CropWallpaperTask task;

    CropTaskDialogCallback(CropWallpaperTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void b(g dialog) {
        super.b(dialog);
        // Dismisses the task's dialog and cancels the task, so the crop screen does not open.
        task.progressDialog.dismiss();
        task.cancel(true);
    }
}
