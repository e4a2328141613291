// Stand-in for the crash-report service: logs each reported throwable (the log line is the record).
package com.b.a;

import android.util.Log;

public final class d {
    private d() {}

    public static void a(Throwable t) {
        Log.e("CrashReport", "reported", t);
    }
}
