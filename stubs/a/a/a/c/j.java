// Stand-in for the HTTP client: executes a request and returns the response.
package a.a.a.c;

import java.io.IOException;

public interface j {
    a.a.a.s a(a.a.a.c.b.c request) throws IOException;
}
