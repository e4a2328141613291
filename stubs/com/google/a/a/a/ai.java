// Stand-in for the analytics service: usage-note recorder.
package com.google.a.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ai {
    private static final ai instance = new ai();
    public final List<aj> notes = Collections.synchronizedList(new ArrayList<>());

    private ai() {}

    public static ai a() {
        return instance;
    }

    public void a(aj note) {
        Log.d("Analytics", "usage " + note);
        notes.add(note);
    }
}
