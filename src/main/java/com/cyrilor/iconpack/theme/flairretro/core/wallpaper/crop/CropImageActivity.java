package com.cyrilor.iconpack.theme.flairretro.core.wallpaper.crop;

import android.os.Bundle;

import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

/**
 * The android-crop screen ("aspect_x", "aspect_y", "max_x", "max_y", "output"), in the app's theme.
 */
public final class CropImageActivity extends com.soundcloud.android.crop.CropImageActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
    }
}
