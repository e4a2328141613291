// Stand-in for the HTTP client's form body: pairs as application/x-www-form-urlencoded, UTF-8.
package a.a.a.c.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class a_2 {
    public final String contentType = "application/x-www-form-urlencoded; charset=UTF-8";
    public final byte[] content;

    public a_2(List<a.a.a.i.l> pairs) {
        StringBuilder sb = new StringBuilder();
        for (a.a.a.i.l p : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p.name, StandardCharsets.UTF_8)).append('=');
            if (p.value != null) sb.append(URLEncoder.encode(p.value, StandardCharsets.UTF_8));
        }
        content = sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
