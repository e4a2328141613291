// Stand-in for the HTTP client's request: method, URL and the body a_4 (none: null).
package a.a.a.c.b;

public class c {
    public final String method;
    public final String url;
    public a.a.a.c.a.a_2 a_4;

    protected c(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
