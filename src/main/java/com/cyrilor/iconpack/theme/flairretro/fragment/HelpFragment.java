/*
 * Builds the help page from four parallel arrays. onActivityCreated fills launchers with each
 * launcher's texts and icon, and the spinner items with its name and icon, both in the same index
 * order. The spinner goes into the shared DrawerActivity.toolbar, not the page layout, and is
 * removed in onDestroyView. HelpSpinnerListener is handed this fragment.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.HelpItem;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.HelpSpinnerAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.LauncherHelp;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;

import java.util.ArrayList;

/**
 * Help for each launcher: a spinner in the toolbar picks the launcher whose texts fill the card.
 */
public final class HelpFragment extends Fragment
{
    /**
     * The launchers' help, in the spinner's order
     */
    final ArrayList<LauncherHelp> launchers = new ArrayList<>();
    String selectedLauncher;
    private Spinner spinner;

    @Override
    public final void onStart()
    {
        super.onStart();
        // Sends the "&cd" value "help" to the tracker on every start of the page.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "help").a());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        final Resources res = getResources();
        final String[] names = res.getStringArray(R.array.help_launchers);
        final String[] contents = res.getStringArray(R.array.help_launchers_content);
        final String[] iconContents = res.getStringArray(R.array.help_launchers_icon_content);
        final TypedArray icons = res.obtainTypedArray(R.array.help_launchers_icons);
        final ArrayList<HelpItem> items = new ArrayList<>();
        // Cleared first because onActivityCreated can run again for the same fragment, which would
        // otherwise add the launchers twice.
        launchers.clear();
        // The arrays are read in step, so each must have at least as many entries as
        // help_launchers.
        for (int i = 0; i < names.length; i++)
        {
            // getResourceId gives 0 when an icon entry is not a resource.
            launchers.add(new LauncherHelp(names[i], contents[i], iconContents[i], icons.getResourceId(i, 0)));
            items.add(new HelpItem(names[i], icons.getResourceId(i, 0)));
        }
        // Recycled only after the loop, once every id has been copied out.
        icons.recycle();
        // Built with the toolbar's context, so it uses the toolbar's theme.
        spinner = new Spinner(DrawerActivity.toolbar.getContext());
        spinner.setAdapter(new HelpSpinnerAdapter(getActivity(), items));
        spinner.setOnItemSelectedListener(new HelpSpinnerListener(this));
        DrawerActivity.toolbar.addView(spinner);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The spinner belongs to this page only.
        DrawerActivity.toolbar.removeView(spinner);
    }
}
