/*
 * Shows the launchers the icon pack can be applied to, with installed ones first.
 * onActivityCreated reads four parallel resource arrays: names, icons, details and package names.
 * It asks LauncherIntents for each package's install status and builds LauncherItem rows in two
 * passes. The same passes fill a name list for LauncherClickListener, so a tap position maps back
 * to its name. The RecyclerView gets either a two-column grid or a single list, depending on
 * orientation and screen size, and then slides in.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.LauncherAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.LauncherItem;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;
import com.cyrilor.iconpack.theme.flairretro.util.DeviceUtils;
import com.cyrilor.iconpack.theme.flairretro.util.LauncherIntents;

import java.util.ArrayList;

public final class LauncherListFragment extends Fragment
{
    /**
     * Kept so both loops can index it; its length sets how many entries each of the other three
     * arrays must hold at least.
     */
    private String[] launcherNames;

    @Override
    public final void onStart()
    {
        super.onStart();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "launcher").a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_launcher_list, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle("Apply");
        // All four arrays are indexed by the same i, so each launcher must sit at the same
        // position in launchers, launchersIcons, launchersDetails and launchersPackages. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        launcherNames = getResources().getStringArray(R.array.launchers);

        final TypedArray launchersIcons = getResources().obtainTypedArray(R.array.launchersIcons);

        final String[] launchersDetails = getResources().getStringArray(R.array.launchersDetails);
        final String[] launchersPackages = getResources().getStringArray(R.array.launchersPackages);

        final ArrayList<String> launchersNames_Installed = new ArrayList<>();
        final ArrayList<LauncherItem> items = new ArrayList<>();

        // installed launchers are listed first
        for (int i = 0; i < launcherNames.length; i++)
        {
            // The status must equal the exact string "Installed" to count. Any other value from
            // getInstallStatus leaves the launcher for the second pass.
            if (LauncherIntents.getInstallStatus(getActivity(), launchersPackages[i]).equals("Installed"))
            {
                // An icon entry that is not a resource reference gives -1 as the icon id.
                items.add(
                        new LauncherItem(
                                launcherNames[i], // title
                                launchersIcons.getResourceId(i, -1), // icon
                                launchersDetails[i], // details
                                LauncherIntents.getInstallStatus(getActivity(), launchersPackages[i]) // status
                        )
                        );
                // Names are appended in exactly the order items are, so index n of both lists
                // refers to the same launcher.
                launchersNames_Installed.add(launcherNames[i]);
            }
        }

        // The second pass appends launchers that are not installed, keeping their resource order.
        // For example, with launchers A, B and C where only C is installed, items and names both
        // become C, A, B.
        for (int i = 0; i < launcherNames.length; i++)
        {
            if (!(LauncherIntents.getInstallStatus(getActivity(), launchersPackages[i]).equals("Installed")))
            {
                items.add(
                        new LauncherItem(
                                launcherNames[i], // title
                                launchersIcons.getResourceId(i, -1), // icon
                                launchersDetails[i], // details
                                LauncherIntents.getInstallStatus(getActivity(), launchersPackages[i]) // status
                        )
                        );
                // The name list also takes launchers that are not installed, which keeps it at C,
                // A, B in the example above. Without this add, a tap on any row past the installed
                // ones would index beyond the list.
                launchersNames_Installed.add(launcherNames[i]);
            }
        }
        // Released only after both loops, because each loop reads icon ids from it.
        launchersIcons.recycle();

        // Looked up through the activity rather than this fragment's view, so the id has to
        // resolve in the activity's hierarchy once this fragment's layout is attached.
        final RecyclerView mRecyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // Landscape, or a screen size reported as large or xlarge in any letter case, gets two
        // columns; everything else gets a vertical list.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                || DeviceUtils.getScreenSize(getActivity()).equalsIgnoreCase("xlarge")
                || DeviceUtils.getScreenSize(getActivity()).equalsIgnoreCase("large"))
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        else mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final LauncherAdapter mLauncherAdapter = new LauncherAdapter(getActivity());
        // The adapter's item list is replaced in place, and notifyDataSetChanged runs before the
        // adapter is attached.
        mLauncherAdapter.items.clear();
        mLauncherAdapter.items.addAll(items);
        mLauncherAdapter.notifyDataSetChanged();

        // The listener is set through the adapter's field before setAdapter, so the first bound
        // rows can already use it.
        mLauncherAdapter.listener = new LauncherClickListener(this, launchersNames_Installed);

        mRecyclerView.setAdapter(mLauncherAdapter);

        final YoYo.AnimationComposer animator = YoYo.with(Techniques.SlideInUp);
        animator.duration(1000);
        animator.playOn(mRecyclerView);
    }

}
