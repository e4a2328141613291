package com.cyrilor.iconpack.theme.flairretro.core.wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers of the last feed read; empty until one arrives.
 */
public final class WallpaperHolder
{
    public static List wallpapers = new ArrayList();
}
