// Stand-in for the image loader's display options: wraps Universal Image Loader's DisplayImageOptions.
package com.g.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    public final DisplayImageOptions a;

    public d_2(DisplayImageOptions options) {
        this.a = options;
    }
}
