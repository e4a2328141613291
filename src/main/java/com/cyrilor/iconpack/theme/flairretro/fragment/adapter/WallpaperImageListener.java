package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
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
        YoYo.AnimationComposer animationbuilder = YoYo.with(Techniques.FadeInUp);
        animationbuilder.duration(500L);
        animationbuilder.playOn(holder.thumb);
    }
}
