// Stand-in for the analytics service: the queue of recorded hits.
package com.google.a.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class al {
    public final List<Map<String, String>> a = Collections.synchronizedList(new ArrayList<>());

    /** Drops every queued hit. */
    public void b() {
        a.clear();
    }
}
