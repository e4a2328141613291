package com.cyrilor.iconpack.theme.flairretro.util;

import android.graphics.drawable.Drawable;

/**
 * One launchable app: its label, package, launcher activity class and icon, and whether it is selected
 * for the icon request.
 */
public final class AppEntry
{
    public final String name;
    public final String packageName;
    public final String className;
    public final Drawable icon;
    public boolean selected;

    public AppEntry(String name, String packageName, String className, Drawable icon, boolean selected)
    {
        this.name = name;
        this.packageName = packageName;
        this.className = className;
        this.icon = icon;
        this.selected = selected;
    }
}
