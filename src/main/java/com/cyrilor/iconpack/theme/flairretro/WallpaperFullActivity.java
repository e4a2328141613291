/*
 * Shows the wallpaper from the "wallpaper" extra at full screen. onCreate reads the extra, sets
 * the save folder under the public Pictures directory, and wires Save, Crop and Close to listeners
 * that get this activity. When a network is connected, the image loader fills the full-size view
 * while the load and progress listeners follow it. Offline, the R.string.wall_offline text is
 * shown and onCreate returns before any load starts. The package-visible fields hold state for
 * those listeners.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHelper;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.io.File;

/**
 * One wallpaper of the feed (extra "wallpaper") on the whole screen, with Save, Crop and Close.
 */
public final class WallpaperFullActivity extends Activity
{
    /**
     * Static, so it can be reached without an instance. Each onCreate points it at the new view.
     */
    static ImageView wallpaperKey;
    WallpaperInfo wallpaper;
    /**
     * Saved and cropped wallpapers, e.g. /sdcard/Pictures/FlairRetro.
     */
    File wallpaperDir;
    Bitmap bitmap, croppedBitmap;
    int width, height;
    boolean downloading;
    com.afollestad.materialdialogs.g progressDialog;

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_full);
        wallpaper = (WallpaperInfo) getIntent().getSerializableExtra("wallpaper");
        wallpaperDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.theme_external_storage_folder));
        wallpaperKey = (ImageView) findViewById(R.id.wall_full);
        FloatingActionButton save = (FloatingActionButton) findViewById(R.id.wall_save);
        FloatingActionButton crop = (FloatingActionButton) findViewById(R.id.wall_crop);
        FloatingActionButton close = (FloatingActionButton) findViewById(R.id.wall_close);
        save.setOnClickListener(new SaveWallpaperClickListener(this));
        crop.setOnClickListener(new CropClickListener(this));
        close.setOnClickListener(new CloseClickListener(this));
        // Checked before the load, so wallpaper.url is never requested while offline.
        if (!WallpaperHelper.isConnected(this))
        {
            new k(this).a(getString(R.string.wall_offline)).c("Close").a(new NoInternetDialogCallback(this)).f().d(getDialogTheme()).g().show();
            return;
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Passing null options makes the loader use its configured defaults.
        imageLoader.displayImage(wallpaper.url, new ImageViewAware(wallpaperKey), null,
                new WallpaperLoadListener(this, imageLoader, save, crop, close), new DownloadProgressListener(this));
    }

    // Dialog theme matching the app's light or dark mode.
    final int getDialogTheme()
    {
        // App theme 0 maps to ae.a, and any other value maps to ae.b.
        return ThemeUtils.getAppTheme(this) == 0 ? ae.a : ae.b;
    }

    /**
     * Scales the image, keeping its shape, to the least size that covers width x height.
     */
    static Bitmap resizeBitmap(Bitmap image, int width, int height)
    {
        // The larger ratio wins, so one side fits exactly and the other overflows. For example,
        // 1000x500 into 1080x1920 gives scale max(1.08, 3.84) = 3.84, so the result is 3840x1920.
        float scale = Math.max((float) width / image.getWidth(), (float) height / image.getHeight());
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }
}
