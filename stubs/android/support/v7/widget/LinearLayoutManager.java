// Stand-in for the support library's LinearLayoutManager: a one-column RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) { super(1); }

    LinearLayoutManager(int spans) { super(spans); }
}
