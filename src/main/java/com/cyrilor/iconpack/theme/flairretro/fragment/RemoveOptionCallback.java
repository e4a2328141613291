/*
 * Saves the remove-app option picked in the dialog opened by RemoveAppItemClickListener, then
 * enables or disables the launcher activity to match that choice.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.q;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

final class RemoveOptionCallback implements q
{

    final SettingsFragment owner;

    RemoveOptionCallback(SettingsFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean a(g materialDialog, int positionToShow)
    {

        ColumnPrefs.setRemoveAppOption(owner.getActivity(), positionToShow);

        // Position 0 hides the launcher icon; every other position, including any later entries in
        // remove_options, shows it again.
        if (positionToShow == 0)
        {
            SettingsFragment.hideLauncherIcon(owner);
        }
        else
        {
            SettingsFragment.showLauncherIcon(owner);
        }

        return true;

    }

}
