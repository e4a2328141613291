package com.cyrilor.iconpack.theme.flairretro.core.wallpaper;

/**
 * The size the last cropped wallpaper was written at, for the crop screen's aspect and maximum.
 */
public final class WallpaperSize
{
    public static int width;
    public static int height;
}
