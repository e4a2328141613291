package com.cyrilor.iconpack.theme.flairretro;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.g.a.b.f_2;
import com.google.a.a.a.ak;
import com.google.a.a.a.ar;

import java.io.File;

/**
 * Sets up the image loader and the analytics tracker, and measures and clears the image cache and the
 * app's folder on external storage.
 */
public final class ThemeApp extends Application
{
    private static ThemeApp instance;
    private static ar tracker;
    private TrackingPreferenceListener trackingListener;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        instance = this;
        f_2.a().a(this);
        tracker = new ar(ak.a(this));
        // Preferences keep listeners weakly, so the field holds it.
        trackingListener = new TrackingPreferenceListener(this);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(trackingListener);
    }

    public static ThemeApp getInstance()
    {
        return instance;
    }

    public static Context getContext()
    {
        return instance.getApplicationContext();
    }

    public static ar getTracker()
    {
        return tracker;
    }

    /**
     * The app's folder on external storage, e.g. /sdcard/Themes/Flair Retro.
     */
    public static File getTempDir()
    {
        return new File(Environment.getExternalStorageDirectory(), instance.getString(R.string.main_external_storage_folder)
                + "/" + instance.getString(R.string.theme_external_storage_folder));
    }

    public static long getCacheSize()
    {
        return size(f_2.a().e().a());
    }

    public static long getDirSize()
    {
        return size(getTempDir());
    }

    public static void clearCache(Context context)
    {
        f_2.a().f();
    }

    public static void clearTempDir()
    {
        File[] files = getTempDir().listFiles();
        if (files == null) return;
        for (File file : files)
            com.cyrilor.iconpack.theme.flairretro.fragment.IconRequestFragment.deleteRecursive(file);
    }

    private static long size(File file)
    {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        for (File child : file.listFiles())
            total += size(child);
        return total;
    }
}
