/*
 * Updates the wallpaper screen's download dialog as the image loader reports bytes read. It acts
 * only while the activity's downloading flag is set; WallpaperLoadListener raises that flag for
 * uncached loads and clears it when loading ends. The horizontal bar gets the percentage, and two
 * text views get the byte counts in thousands, coloured for the app theme.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class DownloadProgressListener implements ImageLoadingProgressListener {
    final WallpaperFullActivity activity;

    DownloadProgressListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Outside a download the flag is false and progressDialog may not be the download dialog,
        // so reports are ignored.
        if (activity.downloading) {
            View v = activity.progressDialog.f();
            TextView currentTv = (TextView) v.findViewById(R.id.current);
            TextView totalTv = (TextView) v.findViewById(R.id.total);

            ProgressBar progress = (ProgressBar) v.findViewById(R.id.progressHorizontal);
            // Percent done, rounded: for example 250000 of 1000000 bytes gives 25.
            progress.setProgress(Math.round((100.0f * current) / total));
            // App theme 0 gets black text; any other value gets white.
            if(ThemeUtils.getAppTheme(activity) == 0) {
                currentTv.setTextColor(activity.getResources().getColor(R.color.black));
                totalTv.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                currentTv.setTextColor(activity.getResources().getColor(R.color.white));
                totalTv.setTextColor(activity.getResources().getColor(R.color.white));
            }
            // Integer division by 1000, so 1499 bytes shows as 1 KB.
            currentTv.setText(Integer.toString(current/1000) + " KB");
            totalTv.setText(Integer.toString(total/1000) + " KB");
        }
    }
}
