// Stand-in for the async HTTP client's JSON response handler: a(JSONObject) on success, a(status) on failure (0: no answer or not JSON).
package com.c.a.a;

import org.json.JSONObject;

public abstract class j {
    public abstract void a(JSONObject response);

    public abstract void a(int statusCode);
}
