// Stand-in for the support library's fragment transaction: b(fragment, tag) replaces, c() commits.
package android.support.v4.app;

import android.app.FragmentTransaction;

public final class ap {
    private final ag manager;
    private final FragmentTransaction transaction;

    ap(ag manager, FragmentTransaction transaction) {
        this.manager = manager;
        this.transaction = transaction;
    }

    public ap b(android.app.Fragment fragment, String tag) {
        transaction.replace(manager.containerId, fragment, tag);
        return this;
    }

    public int c() {
        return transaction.commitAllowingStateLoss();
    }
}
