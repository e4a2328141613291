// Stand-in for the material dialogs library: dialog theme ids (light / dark) passed to k.d(int).
package com.afollestad.materialdialogs;

public final class ae {
    public static final int a = 0; // light
    public static final int b = 1; // dark

    private ae() {}
}
