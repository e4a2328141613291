// Stand-in for the image loader's image size (width, height).
package com.g.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public final class f extends ImageSize {
    public f(int width, int height) {
        super(width, height);
    }
}
