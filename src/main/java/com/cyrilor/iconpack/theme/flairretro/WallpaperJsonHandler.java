/*
 * Response handler that parses a JSON response with WallpaperJsonParser and replaces
 * WallpaperHolder.wallpapers with the result; the status-code callback does nothing.
 */
package com.cyrilor.iconpack.theme.flairretro;

import com.c.a.a.j;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHolder;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperJsonParser;

import org.json.JSONObject;

final class WallpaperJsonHandler extends j {

    @Override
    public final void a(JSONObject response) {
        new WallpaperJsonParser();
        WallpaperHolder.wallpapers = WallpaperJsonParser.parse(response);
    }

    @Override
    public final void a(int statusCode) {

    }
}
