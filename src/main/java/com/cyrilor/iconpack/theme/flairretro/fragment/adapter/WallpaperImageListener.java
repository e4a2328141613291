/*
 * Follows the image load of one wallpaper thumbnail and updates that row's holder. The progress
 * bar is shown when loading starts and hidden on failure or completion. When loading completes, it
 * sets the title, starts palette extraction whose result tints the bar label, and fades the
 * thumbnail in.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperInfo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class WallpaperImageListener extends
		SimpleImageLoadingListener {
    final WallpaperAdapter adapter;
    final WallpaperViewHolder holder;
    final WallpaperInfo wallpaper;

	WallpaperImageListener(WallpaperAdapter adapter, WallpaperViewHolder holder, WallpaperInfo wallpaper) {
        super();
        this.adapter = adapter;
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
        // The title is written only on success, so after a failed load the holder keeps whatever
        // text it had before.
        holder.title.setText(wallpaper.title);
        // Palette generation finishes later, off this call, and WallpaperPaletteListener reaches
        // the holder through this listener's fields.
        Palette.generateAsync(loadedImage, new WallpaperPaletteListener(this));
        YoYo.AnimationComposer animation = YoYo.with(Techniques.FadeInUp);
        // The fade-in lasts 500 ms.
        animation.duration(500L);
        animation.playOn(holder.thumb);
    }
}
