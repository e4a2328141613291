// Stand-in for the support library's fragment pager adapter: a(position) makes a page, b(position) titles it.
package android.support.v4.app;

public abstract class an {
    public final ag manager;

    public an(ag manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    public CharSequence b(int position) {
        return null;
    }

    public abstract int getCount();
}
