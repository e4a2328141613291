// Stand-in for the HTTP client's POST request.
package a.a.a.c.b;

public final class h extends c {
    public h(String url) {
        super("POST", url);
    }
}
