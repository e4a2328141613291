/*
 * Handles the home page's floating button. It checks the third drawer entry and replaces the
 * fragment in the home page's container with a new launcher list tagged "launcher", committing
 * even after state is saved.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;

final class HomeLauncherClickListener implements View.OnClickListener
{
    final HomeFragment home;

    HomeLauncherClickListener(final HomeFragment home)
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
