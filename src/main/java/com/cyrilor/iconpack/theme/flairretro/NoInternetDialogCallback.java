/*
 * Dialog callback for the wallpaper screen. It records a "No Internet" ui_action event on the app
 * tracker, dismisses the dialog and finishes the screen.
 */
package com.cyrilor.iconpack.theme.flairretro;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;
import com.google.a.a.a.aq;

final class NoInternetDialogCallback extends l {
    final WallpaperFullActivity activity;

    NoInternetDialogCallback(WallpaperFullActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(g d) {
        ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
        d.dismiss();
        activity.finish();
    }
}
