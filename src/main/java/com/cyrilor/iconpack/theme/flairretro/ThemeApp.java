package com.cyrilor.iconpack.theme.flairretro;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.a.a.a.ak;
import com.google.a.a.a.ar;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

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
        // A new application (e.g. the next test in the same JVM) starts the loader afresh.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        // Disk cache in the app's cache dir; memory and disk caching by default.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .diskCache(new UnlimitedDiskCache(new File(getCacheDir(), "uil-images")))
                .memoryCacheSize((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE))
                .imageDownloader(new BaseImageDownloader(this))
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build())
                .build());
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
        return size(ImageLoader.getInstance().getDiskCache().getDirectory());
    }

    public static long getDirSize()
    {
        return size(getTempDir());
    }

    public static void clearCache(Context context)
    {
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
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
