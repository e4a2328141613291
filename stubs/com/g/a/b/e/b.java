// Stand-in for the image loader's view-bound target: the image is shown in the ImageView.
package com.g.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public final class b extends ImageViewAware {
    public b(ImageView view) {
        super(view);
    }
}
