// Stand-in for the support library's ViewPager: shows one page fragment at a time; a horizontal fling turns the page.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.an;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    private an adapter;
    private int current;
    private OnPageChangeListener listener;
    private final GestureDetector flings;

    public ViewPager(Context context) { this(context, null); }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (adapter == null || Math.abs(vx) < 2 * Math.abs(vy)) return false;
                int next = current + (vx < 0 ? 1 : -1);
                if (next < 0 || next >= adapter.getCount()) return false;
                setCurrentItem(next);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        flings.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(an adapter) {
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.getCount() > 0) show(0);
    }

    public an getAdapter() { return adapter; }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        show(item);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) { this.listener = listener; }

    // Puts the page's fragment into this view through the adapter's fragment manager.
    private void show(int position) {
        if (getId() == NO_ID) setId(generateViewId());
        adapter.manager.manager.beginTransaction()
                .replace(getId(), adapter.a(position), "page:" + getId() + ":" + position)
                .commitAllowingStateLoss();
        if (listener != null) {
            listener.onPageScrolled(position, 0f, 0);
            listener.onPageSelected(position);
        }
    }
}
