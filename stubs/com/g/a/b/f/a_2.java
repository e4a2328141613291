// Stand-in for the image loader's load listener: started, failed, done.
package com.g.a.b.f;

import android.graphics.Bitmap;

public interface a_2 {
    void a(String imageUri);

    void a(com.g.a.b.a.b failReason);

    void a(Bitmap loadedImage);
}
