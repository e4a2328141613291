/*
 * Receives the palette generated from a loaded wallpaper and tints WallpaperLoadListener's three
 * floating buttons with its vibrant colour.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.support.v7.graphics.Palette;

final class PaletteColorListener implements Palette.PaletteAsyncListener {
    final WallpaperLoadListener parent;

    PaletteColorListener(WallpaperLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();

        // An image without a vibrant swatch leaves all three buttons' colours unchanged.
        if (vibrantSwatch != null) {
            parent.fabOne.setColorNormal(vibrantSwatch.getRgb());
            parent.fabTwo.setColorNormal(vibrantSwatch.getRgb());
            parent.fabThree.setColorNormal(vibrantSwatch.getRgb());
        }
    }
}
