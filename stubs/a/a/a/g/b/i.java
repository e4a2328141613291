// Stand-in for the default HTTP client: runs the request through HttpURLConnection.
package a.a.a.g.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class i implements a.a.a.c.j {
    public a.a.a.s a(a.a.a.c.b.c request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod(request.method);
            if (request.a_4 != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.a_4.contentType);
                conn.setFixedLengthStreamingMode(request.a_4.content.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.a_4.content);
                }
            }
            int status = conn.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream()) {
                byte[] buf = new byte[8192];
                if (in != null) for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
            }
            return new a.a.a.s(body.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
