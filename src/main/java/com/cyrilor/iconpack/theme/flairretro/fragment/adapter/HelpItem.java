package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

/**
 * One launcher in the help spinner: its name and icon.
 */
public final class HelpItem
{
    final String title;
    final int iconRes;

    public HelpItem(String title, int iconRes)
    {
        this.title = title;
        this.iconRes = iconRes;
    }
}
