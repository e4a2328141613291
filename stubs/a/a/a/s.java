// Stand-in for the HTTP client's response: status code b and the body text a().
package a.a.a;

public final class s {
    public final int b;
    private final String body;

    public s(int status, String body) {
        this.b = status;
        this.body = body;
    }

    public String a() {
        return body;
    }
}
