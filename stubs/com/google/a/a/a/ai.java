// Stand-in for the analytics service: usage-note recorder (the log line is the record).
package com.google.a.a.a;

import android.util.Log;

public final class ai {
    private static final ai instance = new ai();

    private ai() {}

    public static ai a() {
        return instance;
    }

    public void a(aj note) {
        Log.d("Analytics", "usage " + note);
    }
}
