/*
 * Sets the adapter's current bitmap as the device wallpaper on a background thread, with a loading
 * dialog around the work. onPreExecute builds and shows a dialog and stores it in the adapter's
 * shared dialog field. doInBackground delegates to applyWallpaper, which yields TRUE or FALSE.
 * onPostExecute dismisses that same dialog and shows a snackbar with the wallpaper title and the
 * outcome, so it relies on onPreExecute having set the field first.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.k;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;

import java.io.IOException;

final class ApplyWallpaperTask extends AsyncTask {
    final WallpaperAdapter adapter;
    Context context;
    WallpaperInfo wallpaper;

    public ApplyWallpaperTask(WallpaperAdapter adapter, Context context, WallpaperInfo wallpaper) {
        super();
        this.adapter = adapter;
        this.context = context;
        this.wallpaper = wallpaper;
    }

    private Boolean applyWallpaper() {
        // The manager comes from the app-wide context in MainActivity, not from this task's
        // context field.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(MainActivity.appContext);
        try {
            // Reads the adapter's bitmap when the task runs, not when the task is built. An
            // IOException is caught here, so onPostExecute still runs and reports the failure.
            wallpaperManager.setBitmap(adapter.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return applyWallpaper();
    }

    @Override
    protected final void onPostExecute(Object result) {
        adapter.dialog.dismiss();
        Snackbar notice = Snackbar.with(adapter.context);
        notice.type(SnackbarType.MULTI_LINE);
        // Boolean.TRUE.equals treats a null or non-Boolean result as a failure, so only an
        // explicit TRUE reports success.
        notice.text("Wallpaper " + wallpaper.title + (Boolean.TRUE.equals(result) ? " has been applied" : " could not be applied"));
        SnackbarManager.show(notice);
    }

    @Override
    protected final void onPreExecute() {
        // The dialog replaces whatever the adapter held before, and its callback is given this
        // task so dismissing the dialog can cancel the job.
        adapter.dialog = (new k(adapter.context)).a("Applying Wallpaper").d("Cancel").c(R.layout.dialog_loading).b(adapter.context.getResources().getColor(R.color.theme)).a(new ApplyDialogCallback(this)).d(adapter.getDialogTheme()).g();
        adapter.dialog.show();
    }
}
