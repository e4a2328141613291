// Stand-in for the image loader's view-less target: the image is only decoded at the given size.
package com.g.a.b.e;

import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

public final class c extends NonViewAware {
    public c(String uri, com.g.a.b.a.f size, com.g.a.b.a.i scaleType) {
        super(uri, size, scaleType.type);
    }
}
