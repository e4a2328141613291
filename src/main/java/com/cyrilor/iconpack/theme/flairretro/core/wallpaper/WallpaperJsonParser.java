/*
 * Turns the feed object into WallpaperInfo entries, in array order. A missing or non-array
 * "wallpapers" gives an empty list, and entries that are not objects are skipped.
 */
package com.cyrilor.iconpack.theme.flairretro.core.wallpaper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the feed {"wallpapers":[{"name":..,"title":..,"url":..,"thumbUrl":..}]}; a missing thumbUrl
 * falls back to the full image.
 */
public final class WallpaperJsonParser
{
    public static List parse(JSONObject response)
    {
        List wallpapers = new ArrayList();
        JSONArray array = response.optJSONArray("wallpapers");
        for (int i = 0; array != null && i < array.length(); i++)
        {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            WallpaperInfo wallpaper = new WallpaperInfo();
            wallpaper.name = item.optString("name");
            wallpaper.title = item.optString("title");
            wallpaper.url = item.optString("url");
            // optString gives an empty string for a missing name, title or url. Only thumbUrl has
            // a fallback, which is the full image url.
            wallpaper.thumbUrl = item.optString("thumbUrl", wallpaper.url);
            wallpapers.add(wallpaper);
        }
        return wallpapers;
    }
}
