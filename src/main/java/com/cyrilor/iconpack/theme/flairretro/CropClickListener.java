/*
 * Click handler that starts a new crop task for the wallpaper screen; an AsyncTask runs only once,
 * so each click builds its own.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.view.View;

final class CropClickListener implements View.OnClickListener {
    final WallpaperFullActivity activity;

    CropClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new CropWallpaperTask(activity).execute();
    }
}
