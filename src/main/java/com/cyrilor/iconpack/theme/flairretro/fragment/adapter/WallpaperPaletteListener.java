/*
 * Receives the generated palette of a loaded thumbnail and colours the row's bar label with the
 * vibrant swatch's RGB value.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.support.v7.graphics.Palette;

final class WallpaperPaletteListener implements
		Palette.PaletteAsyncListener {
	final WallpaperImageListener owner;

	WallpaperPaletteListener(WallpaperImageListener walleimagelistener) {
        super();
        owner = walleimagelistener;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch swatch = palette.getVibrantSwatch();
        // With no vibrant swatch, the bar keeps its current background colour.
        if (swatch != null) {
            owner.holder.barLabel.setBackgroundColor(swatch.getRgb());
        }
    }
}
