// Stand-in for the HTTP client's name/value pair.
package a.a.a.i;

public final class l {
    public final String name;
    public final String value;

    public l(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
