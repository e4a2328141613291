// Stand-in for the analytics service: tracker that records sent hits in its instance's queue.
package com.google.a.a.a;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ar {
    private final ak analytics;

    public ar(ak analytics) {
        this.analytics = analytics;
    }

    public void a(Map<String, String> hit) {
        if (analytics.c) return;
        Log.i("Analytics", "hit " + hit);
        analytics.b.a.add(new LinkedHashMap<>(hit));
    }
}
