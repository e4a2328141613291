// Stand-in for the crash-report service: logs each reported throwable and keeps it for inspection.
package com.b.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d {
    public static final List<Throwable> reports = Collections.synchronizedList(new ArrayList<>());

    private d() {}

    public static void a(Throwable t) {
        Log.e("CrashReport", "reported", t);
        reports.add(t);
    }
}
