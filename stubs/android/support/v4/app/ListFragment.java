// Stand-in for the support library's list fragment: the list is the view's @android:id/list.
package android.support.v4.app;

import android.widget.ListAdapter;
import android.widget.ListView;

public class ListFragment extends Fragment {
    public void setListAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
    }

    public ListView getListView() {
        return (ListView) getView().findViewById(android.R.id.list);
    }
}
