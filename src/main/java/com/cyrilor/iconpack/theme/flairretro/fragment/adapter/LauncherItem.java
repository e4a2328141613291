package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

public final class LauncherItem {
    String name;
    int iconRes;
    String content;
    String status;
    public LauncherItem(String title, int icon, String time, String installed) {
        name = title;
        iconRes = icon;
        content = time;
        status = installed;
    }
}
