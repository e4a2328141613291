// Stand-in for the image loader's fail reason: field a is the failure kind.
package com.g.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {
    public final FailReason.FailType a;

    public b(FailReason.FailType type) {
        this.a = type;
    }
}
