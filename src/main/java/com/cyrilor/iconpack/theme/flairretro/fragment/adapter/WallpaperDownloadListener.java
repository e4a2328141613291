package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.view.View;

import com.g.a.b.d_2;
import com.g.a.b.f_2;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;

final class WallpaperDownloadListener implements View.OnClickListener {
    final WallpaperViewHolder holder;
    final f_2 imageLoader;
    final WallpaperInfo wallpaper;
    final WallpaperAdapter adapter;

    WallpaperDownloadListener(WallpaperAdapter adapter, f_2 imageLoader, WallpaperInfo wallpaper, WallpaperViewHolder holder) {
        this.adapter = adapter;
        this.imageLoader = imageLoader;
        this.wallpaper = wallpaper;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        f_2 loader = this.imageLoader;
        String uri = wallpaper.url;
        WallpaperLoadCallback loadCallback = new WallpaperLoadCallback(this);
        loader.c();
        com.g.a.b.a.f imageSize = loader.b.a();
        d_2 options = loader.b.r;
        // Load the full image without binding it to a view.
        loader.a(uri, new com.g.a.b.e.c(uri, imageSize, com.g.a.b.a.i.b), options, loadCallback, null);
    }
}
