/*
 * Handles taps on the remove-app settings list. Every tap is reported to the tracker. A tap on the
 * first row opens a choice built with k from R.array.remove_options, and RemoveOptionCallback
 * receives the pick.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

final class RemoveAppItemClickListener implements AdapterView.OnItemClickListener
{

    final SettingsFragment owner;

    RemoveAppItemClickListener(SettingsFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
    {

        // report action
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "remove app").a());

        // Rows other than position 0 are only tracked.
        switch (position)
        {

            case 0:

                // A stored app theme of 0 selects ae.a and any other value selects ae.b, the same
                // rule AppThemeItemClickListener applies.
                final int theme = ThemeUtils.getAppTheme(owner.getActivity()) == 0 ?
                        ae.a : ae.b;

                // Passes -1 where the app-theme dialog passes the current theme index, so the
                // stored remove option is not handed to k.
                new k(owner.getActivity())
                        .a("Remove App")
                        .a(owner.getResources().getStringArray(R.array.remove_options))
                        .a(-1, new RemoveOptionCallback(owner))
                        .c("Choose")
                        .a(owner.getResources().getColor(R.color.theme))
                        .d(theme)
                        .g()
                        .show();

                break;
        }

    }

}
