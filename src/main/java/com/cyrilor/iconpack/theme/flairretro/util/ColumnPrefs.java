/*
 * Reads and writes a few values in one private preferences file; every setter uses commit, which
 * writes before returning, so a following read or a new activity sees the value.
 */
package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices: the licence, the remove-app option and the last version that showed the new
 * icons.
 */
public final class ColumnPrefs
{
    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences("column_prefs", Context.MODE_PRIVATE);
    }

    public static void setLicensed(Context context, boolean licensed)
    {
        prefs(context).edit().putBoolean("licensed", licensed).commit();
    }

    public static boolean isLicensed(Context context)
    {
        // False until setLicensed has stored true.
        return prefs(context).getBoolean("licensed", false);
    }

    public static void setRemoveAppOption(Context context, int option)
    {
        prefs(context).edit().putInt("remove_app", option).commit();
    }

    public static int getNewIconsVersion(Context context)
    {
        // -1 means no version has been recorded yet, so it differs from any version number of 0 or
        // above.
        return prefs(context).getInt("new_icons_version", -1);
    }

    public static void setNewIconsVersion(Context context, int version)
    {
        prefs(context).edit().putInt("new_icons_version", version).commit();
    }
}
