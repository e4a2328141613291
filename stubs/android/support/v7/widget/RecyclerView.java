// Stand-in for the support library's RecyclerView: a GridView whose columns come from the layout manager and whose adapter makes and binds view holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    private LayoutManager layoutManager;
    private boolean fixedSize;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(1);
    }

    public void setHasFixedSize(boolean fixedSize) { this.fixedSize = fixedSize; }

    public boolean hasFixedSize() { return fixedSize; }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setNumColumns(layoutManager == null ? 1 : layoutManager.spans);
    }

    public LayoutManager getLayoutManager() { return layoutManager; }

    public void setAdapter(Adapter adapter) { super.setAdapter(adapter); }

    @Override
    public Adapter getAdapter() { return (Adapter) super.getAdapter(); }

    public abstract static class LayoutManager {
        final int spans;

        LayoutManager(int spans) { this.spans = Math.max(1, spans); }
    }

    /** Only linked against by com.melnykov.fab's scroll detector; without it that button does not load. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    // Rows are list-adapter views: a holder is made for each new row, kept in its tag and bound every time.
    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        @Override
        public final int getCount() { return getItemCount(); }

        @Override
        public Object getItem(int position) { return null; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        @SuppressWarnings("unchecked")
        public final View getView(int position, View convertView, ViewGroup parent) {
            Object tag = convertView == null ? null : convertView.getTag();
            VH holder = tag instanceof ViewHolder ? (VH) tag : onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
