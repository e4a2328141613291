// Stand-in for the list-animation library: adapter wrapper that delegates everything to a wrapped BaseAdapter.
package com.d.a.b;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public abstract class a_2 extends BaseAdapter {
    protected final BaseAdapter wrapped;

    protected a_2(BaseAdapter wrapped) {
        this.wrapped = wrapped;
        // Changes announced by the wrapped adapter reach the wrapper's list too.
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() { a_2.super.notifyDataSetChanged(); }
            @Override public void onInvalidated() { a_2.super.notifyDataSetInvalidated(); }
        });
    }

    /** Attaches the wrapper to the list that will show it; the wrapper keeps nothing of it. */
    public void a(AbsListView list) {}

    @Override public int getCount() { return wrapped.getCount(); }
    @Override public Object getItem(int position) { return wrapped.getItem(position); }
    @Override public long getItemId(int position) { return wrapped.getItemId(position); }
    @Override public boolean hasStableIds() { return wrapped.hasStableIds(); }
    @Override public int getViewTypeCount() { return wrapped.getViewTypeCount(); }
    @Override public int getItemViewType(int position) { return wrapped.getItemViewType(position); }
    @Override public boolean areAllItemsEnabled() { return wrapped.areAllItemsEnabled(); }
    @Override public boolean isEnabled(int position) { return wrapped.isEnabled(position); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return wrapped.getView(position, convertView, parent);
    }

    @Override
    public void notifyDataSetChanged() {
        wrapped.notifyDataSetChanged();
    }
}
