package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;

/**
 * Image load callbacks for one wallpaper row; keeps the row's holder and the wallpaper whose title
 * is shown once loading succeeds.
 */
final class WallpaperImageListener extends
		com.g.a.b.f.c {
    final WallpaperAdapter fragment;
    final WallpaperViewHolder holder;
    final WallpaperInfo wallpaper;

	WallpaperImageListener(WallpaperAdapter fragment, WallpaperViewHolder wallpaperviewholder,WallpaperInfo wallpaperinfo) {
        super();
        this.fragment = fragment;
        holder = wallpaperviewholder;
        wallpaper = wallpaperinfo;
    }

    @Override
    public final void a(String imageUri) {
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void a(com.g.a.b.a.b failReason) {
        holder.progress.setVisibility(View.GONE);
        failReason.a.name();
    }

    @Override
    public final void a(Bitmap loadedImage) {
        holder.progress.setVisibility(View.GONE);
        holder.title.setText(wallpaper.title);
        Palette.generateAsync(loadedImage, new WallpaperPaletteListener(this));
        d_2 animationbuilder = c_2.a(b_2.FadeInUp);
        animationbuilder.c = 500L;
        animationbuilder.a(holder.thumb);
    }
}
