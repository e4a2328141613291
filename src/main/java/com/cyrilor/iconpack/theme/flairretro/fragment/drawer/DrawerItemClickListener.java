/*
 * Forwards each tap on a drawer row to DrawerActivity.selectItem with the row position, which also
 * picks the page, its title and its fragment tag.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a drawer entry opens its page.
 */
final class DrawerItemClickListener implements AdapterView.OnItemClickListener
{
    final DrawerActivity activity;

    DrawerItemClickListener(DrawerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.selectItem(position);
    }
}
