package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.TextView;

import com.f.a.a.a_2;
import com.f.a.i;
import com.f.a.s;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

/**
 * Clears the temp directory, posts a confirmation, then rewrites its size label.
 */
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

        i notice = i.a(owner.getActivity());
        notice.a = a_2.MULTI_LINE;
        notice.b = "Temp Cleared Successfully";

        s.a(notice);

        // Read after clearing so the label reflects the directory size that remains.
        final long dirSize = ThemeApp.getDirSize();

        dirText.setText("Current Dir Size " + SettingsFragment.formatSize(dirSize));

    }

}
