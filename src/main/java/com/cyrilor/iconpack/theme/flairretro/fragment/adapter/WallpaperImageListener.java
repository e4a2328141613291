package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image load callbacks for one wallpaper row; keeps the row's holder and the wallpaper whose title
 * is shown once loading succeeds.
 */
final class WallpaperImageListener extends
		SimpleImageLoadingListener {
    final WallpaperAdapter fragment;
    final WallpaperViewHolder holder;
    final WallpaperInfo wallpaper;

	WallpaperImageListener(WallpaperAdapter fragment, WallpaperViewHolder holder, WallpaperInfo wallpaper) {
        super();
        this.fragment = fragment;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        holder.progress.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        holder.progress.setVisibility(View.GONE);
        holder.title.setText(wallpaper.title);
        Palette.generateAsync(loadedImage, new WallpaperPaletteListener(this));
        d_2 animationbuilder = c_2.a(b_2.FadeInUp);
        animationbuilder.c = 500L;
        animationbuilder.a(holder.thumb);
    }
}
