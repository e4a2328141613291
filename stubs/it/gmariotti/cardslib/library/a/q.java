// Stand-in for the cards library: icon source of a card header: a() cache key, b() the bitmap.
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface q {
    String a();

    Bitmap b();
}
