// Stand-in for the toast-notice library: a notice (layout a, text b) that s.a(i) shows as a Toast.
package com.f.a;

import android.content.Context;

import com.f.a.a.a_2;

public class i {
    public a_2 a = a_2.SINGLE_LINE;
    public String b;
    final Context context;

    private i(Context context) {
        this.context = context;
    }

    public static i a(Context context) {
        return new i(context);
    }
}
