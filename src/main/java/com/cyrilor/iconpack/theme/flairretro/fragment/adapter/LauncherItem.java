/*
 * Holds one launcher row's name, icon resource id, description and status, which LauncherAdapter
 * reads directly.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

public final class LauncherItem {
    String name;
    int iconRes;
    String content;
    String status;
    public LauncherItem(String name, int iconRes, String content, String status) {
        this.name = name;
        this.iconRes = iconRes;
        this.content = content;
        this.status = status;
    }
}
