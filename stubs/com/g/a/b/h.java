// Stand-in for the image loader's configuration: the screen-bound maximum image size and the default options.
package com.g.a.b;

import android.content.Context;
import android.util.DisplayMetrics;

public final class h {
    final Context context;
    public final d_2 r;

    h(Context context, d_2 defaults) {
        this.context = context;
        this.r = defaults;
    }

    /** Maximum image size: the screen's size in pixels. */
    public com.g.a.b.a.f a() {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new com.g.a.b.a.f(m.widthPixels, m.heightPixels);
    }
}
