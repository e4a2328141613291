/*
 * Clears the temp directory through ThemeApp when its button is tapped and confirms with a
 * multi-line snackbar. It then refreshes the directory-size label that SettingsFragment passed in.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.TextView;

import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

final class ClearTempClickListener implements View.OnClickListener
{

    final SettingsFragment owner;
    final TextView dirText;

    ClearTempClickListener(SettingsFragment owner, TextView dirText)
    {
        this.owner = owner;
        this.dirText = dirText;
    }

    @Override
    public final void onClick(final View v)
    {

        ThemeApp.clearTempDir();

        Snackbar notice = Snackbar.with(owner.getActivity());
        notice.type(SnackbarType.MULTI_LINE);
        notice.text("Temp Cleared Successfully");

        SnackbarManager.show(notice);

        // getDirSize is read after clearTempDir returns, so the label shows what is left. For
        // example, 512 bytes reads "Current Dir Size 512 B".
        final long dirSize = ThemeApp.getDirSize();

        dirText.setText("Current Dir Size " + SettingsFragment.formatSize(dirSize));

    }

}
