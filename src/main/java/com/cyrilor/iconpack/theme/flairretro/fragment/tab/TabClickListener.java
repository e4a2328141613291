package com.cyrilor.iconpack.theme.flairretro.fragment.tab;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A tap on a tab turns the pager to that tab's page.
 */
final class TabClickListener implements View.OnClickListener
{
    final ViewPager pager;
    final int page;

    TabClickListener(ViewPager pager, int page)
    {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public final void onClick(View v)
    {
        pager.setCurrentItem(page);
    }
}
