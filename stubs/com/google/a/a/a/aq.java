// Stand-in for the analytics service: hit builder (event or screen view) producing the hit's parameter map.
package com.google.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class aq {
    private final Map<String, String> params = new LinkedHashMap<>();

    private aq(String type) {
        params.put("&t", type);
    }

    public static aq a(String category, String action, String label) {
        return new aq("event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    public static aq b() {
        return new aq("screenview");
    }

    public aq a(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new LinkedHashMap<>(params);
    }
}
