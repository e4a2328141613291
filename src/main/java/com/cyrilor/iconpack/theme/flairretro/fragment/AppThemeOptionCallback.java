/*
 * Receives the index picked in the choice opened by AppThemeItemClickListener and stores it as the
 * app theme through ThemeUtils.setAppTheme.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.q;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

final class AppThemeOptionCallback implements q
{

    final SettingsFragment owner;

    AppThemeOptionCallback(SettingsFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final boolean a(g materialDialog, int positionToShow)
    {
        ThemeUtils.setAppTheme(owner.getActivity(), positionToShow);
        // Returns true for every index, after the value is saved.
        return true;
    }

}
