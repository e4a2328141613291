package com.cyrilor.iconpack.theme.flairretro.fragment.tab;

import android.support.v4.view.ViewPager;

/**
 * The pager's page, turned by a tap or a swipe, selects its tab.
 */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener
{
    final SlidingTabLayout tabLayout;

    TabPageChangeListener(SlidingTabLayout tabLayout)
    {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        tabLayout.select(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }
}
