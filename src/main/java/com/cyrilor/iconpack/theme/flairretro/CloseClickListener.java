/*
 * Click handler that closes the wallpaper screen by finishing the activity it was built with, and
 * does nothing else.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final WallpaperFullActivity activity;

    CloseClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
