// Stand-in for the image loader's scale type: b crops.
package com.g.a.b.a;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public enum i {
    b(ViewScaleType.CROP);

    public final ViewScaleType type;

    i(ViewScaleType type) {
        this.type = type;
    }
}
