/*
 * Reports whether the active network is connected, and treats no active network as offline.
 * WallpaperFullActivity uses it to decide whether to load.
 */
package com.cyrilor.iconpack.theme.flairretro.core.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class WallpaperHelper
{
    /**
     * True when a network is connected.
     */
    public static boolean isConnected(Context context)
    {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
