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

/**
 * Sets the adapter's bitmap as the system wallpaper off the main thread and shows a loading dialog
 * while the work runs.
 */
final class ApplyWallpaperTask extends AsyncTask {
    final WallpaperAdapter fragment;
    Context context;
    WallpaperInfo wallpaper;

    public ApplyWallpaperTask(WallpaperAdapter adapter, Context context, WallpaperInfo wallpaper) {
        super();
        fragment = adapter;
        this.context = context;
        this.wallpaper = wallpaper;
    }

    private Boolean applyWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(MainActivity.appContext);
        try {
            // Reads the adapter's bitmap when the task runs, not when the task is built. An
            // IOException is caught here, so onPostExecute still runs and reports the failure.
            wallpaperManager.setBitmap(fragment.bitmap);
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
    protected final void onPostExecute(Object obj) {
        // onPostExecute runs on the main thread, so the dialog shown in onPreExecute can be
        // dismissed here directly.
        fragment.dialog.dismiss();
        Snackbar materialtoast = Snackbar.with(fragment.context);
        materialtoast.type(SnackbarType.MULTI_LINE);
        materialtoast.text((new StringBuilder("Wallpaper ")).append(wallpaper.title).append(Boolean.TRUE.equals(obj) ? " has been applied" : " could not be applied").toString());
        SnackbarManager.show(materialtoast);
    }

    @Override
    protected final void onPreExecute() {
        // The dialog is stored on the adapter so that onPostExecute can dismiss it.
        fragment.dialog = (new k(fragment.context)).a("Applying Wallpaper").d("Cancel").c(R.layout.dialog_loading).b(fragment.context.getResources().getColor(R.color.theme)).a(new ApplyDialogCallback(this)).d(fragment.getDialogTheme()).g();
        fragment.dialog.show();
    }
}
