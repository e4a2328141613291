package com.cyrilor.iconpack.theme.flairretro.fragment.drawer;

import android.view.View;

/**
 * The toolbar's navigation button shows the drawer list when it is hidden and hides it when it shows.
 */
final class DrawerToggleClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        DrawerActivity.drawerList.setVisibility(DrawerActivity.drawerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
