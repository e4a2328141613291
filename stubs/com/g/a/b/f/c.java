// Stand-in for the image loader's empty load listener, to override only what is needed.
package com.g.a.b.f;

import android.graphics.Bitmap;

public class c implements a_2 {
    public void a(String imageUri) { }

    public void a(com.g.a.b.a.b failReason) { }

    public void a(Bitmap loadedImage) { }
}
