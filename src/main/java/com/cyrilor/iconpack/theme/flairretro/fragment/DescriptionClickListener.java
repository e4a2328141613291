/*
 * Switches the host screen from the home page to the launcher list when the description text is
 * tapped. It checks the third drawer entry so the drawer matches the new page, and commits even
 * after state is saved.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;

final class DescriptionClickListener implements View.OnClickListener
{
    final HomeFragment home;

    DescriptionClickListener(final HomeFragment home)
    {
        this.home = home;
    }

    @Override
    public final void onClick(final View v)
    {
        DrawerActivity.drawerList.setItemChecked(2, true);

        final LauncherListFragment launcherFragment = new LauncherListFragment();
        home.getFragmentManager().beginTransaction().replace(home.getId(), launcherFragment, "launcher").commitAllowingStateLoss();
    }
}
