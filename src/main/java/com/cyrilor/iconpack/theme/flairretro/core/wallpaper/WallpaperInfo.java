package com.cyrilor.iconpack.theme.flairretro.core.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of the feed: its file name, shown title, full image and thumbnail URLs.
 */
public final class WallpaperInfo implements Serializable
{
    public String name;
    public String title;
    public String url;
    public String thumbUrl;
}
