/*
 * Maps a tap in the launcher list to the matching LauncherIntents call. The tapped position
 * becomes a launcher name through names, and that name is compared with each launcher string
 * resource in turn. LauncherListFragment fills names in the same order as the adapter's items,
 * which keeps position and name aligned. If the two lists differed in order, a tap would apply a
 * different launcher than the one shown on that row.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.OnItemClickListener;
import com.cyrilor.iconpack.theme.flairretro.util.LauncherIntents;

import java.util.ArrayList;

final class LauncherClickListener implements OnItemClickListener
{
    /**
     * Supplies both the launcher strings to compare against and the activity that every
     * LauncherIntents call receives.
     */
    final LauncherListFragment owner;
    /**
     * The launcher names, in the adapter's item order.
     */
    final ArrayList<String> names;

    LauncherClickListener(LauncherListFragment owner, ArrayList<String> names)
    {
        this.owner = owner;
        this.names = names;
    }

    @Override
    public final void onItemClick(int position)
    {

        // Throws IndexOutOfBoundsException if position is outside names, so names needs one entry
        // per adapter item. For example, with only the third launcher of R.array.launchers
        // installed, position 0 yields that launcher's name, because installed launchers are
        // listed first.
        final String tappedItem = names.get(position);

        // Each branch compares against the string owner.getString returns for one launcher string id.
        // equals is exact and case-sensitive, so entries in the launchers array must match those
        // values. The first match wins, and a name matching none does nothing.
        if (tappedItem.equals(owner.getString(R.string.launcher_action)))
        {
            // Every branch passes owner.getActivity(), which is null while the fragment is
            // detached, so the apply method would then receive null.
            LauncherIntents.applyAction(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_adw)))
        {
            LauncherIntents.applyAdw(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_adwex)))
        {
            LauncherIntents.applyAdwEx(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_apex)))
        {
            LauncherIntents.applyApex(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_atom)))
        {
            LauncherIntents.applyAtom(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_aviate)))
        {
            LauncherIntents.applyAviate(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_go)))
        {
            LauncherIntents.applyGo(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_inspire)))
        {
            LauncherIntents.applyInspire(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_kklauncher)))
        {
            LauncherIntents.applyKkLauncher(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_lucid)))
        {
            LauncherIntents.applyLucid(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_next)))
        {
            LauncherIntents.applyNext(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_nine)))
        {
            LauncherIntents.applyNine(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_nova)))
        {
            LauncherIntents.applyNova(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_solo)))
        {
            LauncherIntents.applySolo(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_smart)))
        {
            LauncherIntents.applySmart(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_themer)))
        {
            LauncherIntents.applyThemer(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_tsf)))
        {
            LauncherIntents.applyTsf(owner.getActivity());
        }
        else if (tappedItem.equals(owner.getString(R.string.launcher_unicon)))
        {
            // Supporting another launcher takes a new string id, a new branch here and matching
            // entries at the same index in all four arrays that LauncherListFragment reads.
            LauncherIntents.applyUnicon(owner.getActivity());
        }

    }

}
