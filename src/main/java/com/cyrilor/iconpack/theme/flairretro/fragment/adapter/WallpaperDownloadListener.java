/*
 * Tap handler for a wallpaper row's apply button. It fetches the full-size image at wallpaper.url
 * through the ImageLoader and reports progress to a new WallpaperLoadCallback. The callback
 * reaches the adapter, the wallpaper and the row through this object's fields.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

final class WallpaperDownloadListener implements View.OnClickListener {
    final WallpaperViewHolder holder;
    final ImageLoader imageLoader;
    final WallpaperInfo wallpaper;
    final WallpaperAdapter adapter;

    WallpaperDownloadListener(WallpaperAdapter adapter, ImageLoader imageLoader, WallpaperInfo wallpaper, WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.imageLoader = imageLoader;
        this.wallpaper = wallpaper;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ImageLoader loader = this.imageLoader;
        // The full-size url, not the thumbUrl shown in the row.
        String uri = wallpaper.url;
        WallpaperLoadCallback loadCallback = new WallpaperLoadCallback(this);
        // Load the full image without binding it to a view.
        loader.loadImage(uri, loadCallback);
    }
}
