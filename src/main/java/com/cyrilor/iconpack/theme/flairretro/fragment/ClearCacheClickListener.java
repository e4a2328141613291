/*
 * Clears the app cache when its button is tapped and confirms with a multi-line snackbar. It then
 * re-reads the cache size and writes it into the TextView that SettingsFragment handed in.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.TextView;

import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

final class ClearCacheClickListener implements View.OnClickListener
{

    final SettingsFragment owner;
    final TextView cacheText;

    ClearCacheClickListener(SettingsFragment owner, TextView cacheText)
    {
        this.owner = owner;
        this.cacheText = cacheText;
    }

    @Override
    public final void onClick(final View v)
    {

        ThemeApp.clearCache(owner.getActivity());

        Snackbar notice = Snackbar.with(owner.getActivity());
        notice.type(SnackbarType.MULTI_LINE);
        notice.text("Cache Cleared Successfully");

        SnackbarManager.show(notice);

        // The size is read only after clearing, so the label shows what remains. It is formatted
        // by SettingsFragment.formatSize; for example, 2,500 bytes becomes "Current Cache Size 2.5
        // kB".
        final long cacheSize = ThemeApp.getCacheSize();

        cacheText.setText("Current Cache Size " + SettingsFragment.formatSize(cacheSize));

    }

}
