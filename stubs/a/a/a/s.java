// Stand-in for the HTTP client's response: the body text a().
package a.a.a;

public final class s {
    private final String body;

    public s(String body) {
        this.body = body;
    }

    public String a() {
        return body;
    }
}
