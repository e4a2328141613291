/*
 * Supplies a card header with the package name and icon of the app behind an IconRequestCard. The
 * icon is read from the PackageManager afresh each time b() is called, using the card's
 * packageName at that moment.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconProvider implements it.gmariotti.cardslib.library.a.q {
    final IconRequestCard card;

    AppIconProvider(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final String a() {
        return card.packageName;
    }

    @Override
    public final Bitmap b() {
        PackageManager pm = card.x.getPackageManager();
        Bitmap iconBMP = null;
        try {
            // Throws NameNotFoundException when no package with this name is installed; the catch
            // below turns that case into a null result.
            Drawable appIcon = pm.getApplicationIcon(card.packageName);
            if(appIcon instanceof BitmapDrawable) {
                // A BitmapDrawable's bitmap is handed back as is, with no rendering step.
                iconBMP = ((BitmapDrawable) appIcon).getBitmap();
            } else {
                // Render non-bitmap icons into a new bitmap.
                iconBMP = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(iconBMP);
                // The bounds must cover the canvas, or draw() paints into whatever bounds the
                // drawable had before, which may be empty.
                appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIcon.draw(canvas);
            }
        } catch(PackageManager.NameNotFoundException e) {
            iconBMP = null;
        }
        return iconBMP;
    }

}
