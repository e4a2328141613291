package com.cyrilor.iconpack.theme.flairretro.util;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.cyrilor.iconpack.theme.flairretro.R;

/**
 * The one stored app theme: the index chosen from app_theme_options (0 light, 1 dark, 2 light with a
 * dark bar).
 */
public final class ThemeUtils
{
    private static final String appThemeKey = "app_theme";

    public static int getAppTheme(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(appThemeKey, 0);
    }

    public static void setAppTheme(Context context, int theme)
    {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(appThemeKey, theme).commit();
    }

    /**
     * Called by every activity before its views are made.
     */
    public static void applyTheme(Activity activity)
    {
        activity.setTheme(getAppTheme(activity) == 1 ? R.style.AppTheme_Dark
                : getAppTheme(activity) == 2 ? R.style.AppTheme_LightDarkBar : R.style.AppTheme_Light);
    }
}
