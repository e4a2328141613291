/*
 * Pager adapter with seven fixed pages. Positions 0 to 5 each get a new IconGridFragment whose
 * arguments hold one IconBase section under the key icons_base, and position 6 gets a
 * DocksListFragment with no arguments. getPageTitle maps the same positions to the icon_section1
 * to icon_section7 strings, so getCount, getItem and getPageTitle must change together when pages
 * are added or removed.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.core.icon.IconBase;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.DocksListFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.IconGridFragment;

public final class IconSectionPagerAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    Context context;

    public IconSectionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        // Stays null for any position outside 0 to 6; getCount keeps the pager from asking for
        // those.
        Fragment fragment = null;
        Bundle args = new Bundle();
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet, so each page is normally built once.
        switch(position) {
            case 0:
                fragment = new IconGridFragment();
                // The section is stored as a Serializable under icons_base, and the receiving
                // fragment must read the same key. For example, position 2 yields a grid for
                // IconBase.SECTION3.
                args.putSerializable("icons_base", IconBase.SECTION1);
                fragment.setArguments(args);
                break;
            case 1:
                fragment = new IconGridFragment();
                args.putSerializable("icons_base", IconBase.SECTION2);
                fragment.setArguments(args);
                break;
            case 2:
                fragment = new IconGridFragment();
                args.putSerializable("icons_base", IconBase.SECTION3);
                fragment.setArguments(args);
                break;
            case 3:
                fragment = new IconGridFragment();
                args.putSerializable("icons_base", IconBase.SECTION4);
                fragment.setArguments(args);
                break;
            case 4:
                fragment = new IconGridFragment();
                args.putSerializable("icons_base", IconBase.SECTION5);
                fragment.setArguments(args);
                break;
            case 5:
                fragment = new IconGridFragment();
                args.putSerializable("icons_base", IconBase.SECTION6);
                fragment.setArguments(args);
                break;
            case 6:
                // The docks page takes no arguments; the Bundle made above is not attached here.
                fragment = new DocksListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // Page count; positions 0 to 6 are handled in both getItem and getPageTitle.
        return 7;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Stays null for any position with no case.
        String pageTitle = null;
        switch(position) {
            case 0:
                pageTitle = context.getString(R.string.icon_section1);
                break;
            case 1:
                pageTitle = context.getString(R.string.icon_section2);
                break;
            case 2:
                pageTitle = context.getString(R.string.icon_section3);
                break;
            case 3:
                pageTitle = context.getString(R.string.icon_section4);
                break;
            case 4:
                pageTitle = context.getString(R.string.icon_section5);
                break;
            case 5:
                pageTitle = context.getString(R.string.icon_section6);
                break;
            case 6:
                pageTitle = context.getString(R.string.icon_section7);
                break;
        }
        return pageTitle;
    }
}
