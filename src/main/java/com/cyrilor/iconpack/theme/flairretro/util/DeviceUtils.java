/*
 * Maps the device configuration to bucket names: size from the screen-layout size bits, density
 * from the dpi value.
 */
package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The screen's size bucket ("small", "normal", "large", "xlarge") and density bucket ("mdpi" ..
 * "xxxhdpi").
 */
public final class DeviceUtils
{
    public static String getScreenSize(Context context)
    {
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL: return "small";
            case Configuration.SCREENLAYOUT_SIZE_LARGE: return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE: return "xlarge";
            // Normal and an undefined size both fall through to "normal".
            default: return "normal";
        }
    }

    public static String getDensity(Context context)
    {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Each bucket takes dpi up to its limit: 120 gives mdpi, 240 hdpi, 400 xxhdpi, and
        // anything above 480 xxxhdpi.
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
        if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
        if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
        if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
        return "xxxhdpi";
    }
}
