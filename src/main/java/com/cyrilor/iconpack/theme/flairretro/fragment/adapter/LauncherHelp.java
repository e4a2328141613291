package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

/**
 * One launcher's help: its name, how to apply the pack, how to change one icon, and its icon.
 */
public final class LauncherHelp
{
    public final String name;
    public final String content;
    public final String iconContent;
    public final int iconRes;

    public LauncherHelp(String name, String content, String iconContent, int iconRes)
    {
        this.name = name;
        this.content = content;
        this.iconContent = iconContent;
        this.iconRes = iconRes;
    }
}
