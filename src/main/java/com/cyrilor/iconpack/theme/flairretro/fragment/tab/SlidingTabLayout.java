/*
 * Builds a row of tabs inside a horizontal scroll view from a ViewPager's adapter titles.
 * setViewPager inflates one tab per page into the inner TabStrip and wires both directions: a tab
 * tap turns the pager, and the pager's page change calls select, which marks the tab, moves the
 * underline and scrolls the row to centre it.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per pager page, titled by the adapter; a tap turns the pager and the selected tab is
 * underlined in the theme's accent colour.
 */
public final class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Both ids must be set before setViewPager, which inflates this layout for each tab and puts
     * the title in the text view with the second id.
     */
    public int tabViewLayoutId;
    public int tabViewTextViewId;
    private boolean distributeEvenly;
    private final TabStrip strip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are cleared first, so binding again rebuilds the row instead of adding to it.
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false);
            ((TextView) tab.findViewById(tabViewTextViewId)).setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
                // Zero width with weight 1 shares the strip's width equally among the tabs;
                // setFillViewport lets the strip span the whole view.
                lp.width = 0;
                lp.weight = 1;
            }
            tab.setOnClickListener(new TabClickListener(pager, i));
            strip.addView(tab);
        }
        pager.setOnPageChangeListener(new TabPageChangeListener(this));
        select(pager.getCurrentItem());
    }

    void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setSelected(i == position);
        strip.selected = position;
        strip.invalidate();
        View tab = strip.getChildAt(position);
        // Centres the tab where possible: left 300, width 100 and view width 400 give 300 - 150 =
        // 150; near the start the result goes negative and is held at 0.
        smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    // The row of tabs, drawing the underline under the selected one.
    static final class TabStrip extends LinearLayout {
        int selected;
        private final Paint paint = new Paint();
        private final int thickness;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            // The underline is 3 dp, so at density 2 it is 6 pixels tall.
            thickness = (int) (3 * getResources().getDisplayMetrics().density);
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            paint.setColor(a.getColor(0, 0xFF33B5E5));
            a.recycle();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selected);
            canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
        }
    }
}
