/*
 * Passes a tap on a wallpaper row to the adapter's listener with the position captured at bind
 * time; with no listener set, the tap is dropped.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.view.View;

final class WallpaperClickListener implements View.OnClickListener {
    final int position;
    final WallpaperAdapter adapter;

    WallpaperClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if(adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
