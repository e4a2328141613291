// Stand-in for the toast-notice library: notice layouts (MULTI_LINE shows longer).
package com.f.a.a;

public enum a_2 {
    SINGLE_LINE, MULTI_LINE
}
