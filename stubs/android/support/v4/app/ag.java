// Stand-in for the support library's fragment manager: wraps the framework manager; a transaction's b()
// replaces the fragment in containerId.
package android.support.v4.app;

import android.app.FragmentManager;

public final class ag {
    public final FragmentManager manager;
    public int containerId;

    public ag(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    /** Begins a transaction. */
    public ap a() {
        return new ap(this, manager.beginTransaction());
    }
}
