/*
 * Saves the current wallpaper as <name>.png in the activity's wallpaper folder when clicked. The
 * click starts a thread that runs this same object's run method. run copies the image from the
 * image loader's disk cache, or downloads it when no cached file exists, then broadcasts a media
 * intent for the folder so the system scans it. Outcomes are reported as long toasts, posted to
 * the main thread through toast.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class SaveWallpaperClickListener implements View.OnClickListener, Runnable {
    final WallpaperFullActivity activity;

    SaveWallpaperClickListener(WallpaperFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The copy may download the image, so it runs off the main thread; its toasts go back to
        // that thread.
        new Thread(this).start();
    }

    @Override
    public final void run() {
        if (!activity.wallpaperDir.exists()) activity.wallpaperDir.mkdirs();

        File destination = new File(activity.wallpaperDir, activity.wallpaper.name + ".png");
        // An earlier save with the same name is deleted first, so the copy writes a fresh file.
        if (destination.exists()) destination.delete();

        try {
            final ImageLoader imageLoader = ImageLoader.getInstance();
            File file = imageLoader.getDiskCache().get(activity.wallpaper.url);
            InputStream in;

            // Prefer the cached file, otherwise download the image
            if(file != null && file.exists()) {
                in = new FileInputStream(file);
            } else {
                in = new BaseImageDownloader(activity).getStream(activity.wallpaper.url, null);
            }

            // A null stream saves nothing and shows no toast, but the broadcast below still runs.
            if (in != null) {
                // The nested try/finally closes out before in, and closes both even when the copy
                // throws; the success toast is posted only after the copy returns.
                try {
                    final OutputStream out = new FileOutputStream(destination);
                    try {
                        IoUtils.copyStream(in, out, null);
                        toast("Wallpaper Saved To, " + destination.toString() + "!");
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
        } catch (IOException e) {
            // Errors are printed, passed to com.b.a.d.a and shown; nothing was saved, so the
            // broadcast below is skipped.
            e.printStackTrace();
            com.b.a.d.a(e);
            toast("Something Went Wrong, Please Try Again!");
            return;
        } catch (NullPointerException e) {
            e.printStackTrace();
            com.b.a.d.a(e);
            toast("Something Went Wrong, Please Try Again!");
            return;
        }

        // Up to API 18 the folder is announced with ACTION_MEDIA_MOUNTED; from API 19 it is sent
        // with ACTION_MEDIA_SCANNER_SCAN_FILE. JELLY_BEAN_MR2 is 18 and KITKAT is 19, so every
        // version takes exactly one branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + activity.wallpaperDir.toString())));
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + activity.wallpaperDir.toString()));
            activity.sendBroadcast(intent);
        }
    }

    /**
     * Callable from any thread; the toast is always created on the main thread.
     */
    private void toast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            }
        });
    }
}
