// Stand-in for the view-animations library: entry point c_2.a(technique) -> a d_2 to configure and play.
package com.daimajia.a.a;

public final class c_2 {
    private c_2() {}

    public static d_2 a(b_2 technique) {
        return new d_2(technique);
    }
}
