package com.cyrilor.iconpack.theme.flairretro.fragment.tab;

import android.view.View;

/**
 * A tap on a tab turns the pager to that tab's page.
 */
final class TabClickListener implements View.OnClickListener
{
    final SlidingTabLayout tabLayout;
    final int page;

    TabClickListener(SlidingTabLayout tabLayout, int page)
    {
        this.tabLayout = tabLayout;
        this.page = page;
    }

    @Override
    public final void onClick(View v)
    {
        tabLayout.viewPager.setCurrentItem(page);
    }
}
