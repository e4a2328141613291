// Stand-in for the async HTTP client: GETs on a background thread through HttpURLConnection, answers on the main looper.
package com.c.a.a;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Fetches url and hands the JSON object (or the failure status) to handler on the main thread. */
    public void a(final String url, final j handler) {
        new Thread(new Runnable() {
            public void run() {
                int status = 0;
                JSONObject json = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(20000);
                    int code = conn.getResponseCode();
                    if (code >= 200 && code < 300) {
                        try (InputStream in = conn.getInputStream()) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                            json = new JSONObject(out.toString("UTF-8"));
                        }
                    } else {
                        status = code;
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    json = null; // no answer or not JSON: failure with status 0
                }
                final JSONObject result = json;
                final int failure = status;
                main.post(new Runnable() {
                    public void run() {
                        if (result != null) handler.a(result);
                        else handler.a(failure);
                    }
                });
            }
        }, "json-get").start();
    }
}
