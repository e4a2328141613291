// Stand-in for the analytics service: the per-app instance (opt-out flag c, hit queue b).
package com.google.a.a.a;

import android.content.Context;

public final class ak {
    private static ak instance;
    public final Context context;
    /** Opt-out: when true, trackers record nothing. */
    public volatile boolean c;
    public final al b = new al();

    private ak(Context context) {
        this.context = context;
    }

    public static synchronized ak a(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new ak(app); // a new app (e.g. a new test) starts fresh
        return instance;
    }
}
