/*
 * Handles taps on the app-theme settings list. Every tap is reported to the tracker. A tap on the
 * first row opens a choice built with k from R.array.app_theme_options. That choice starts at the
 * stored app theme index, and an AppThemeOptionCallback saves whatever the user picks.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

final class AppThemeItemClickListener implements AdapterView.OnItemClickListener
{

    final SettingsFragment owner;

    AppThemeItemClickListener(SettingsFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
    {

        // report action
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());

        // Only position 0 has a case, so taps on any other row are tracked but open nothing.
        switch (position)
        {

            case 0:

                final int mCurrentAppTheme = ThemeUtils.getAppTheme(owner.getActivity());

                // The stored theme picks the value passed to d: 0 gives ae.a, and any other stored
                // value gives ae.b.
                final int theme = mCurrentAppTheme == 0 ?
                        ae.a : ae.b;

                new k(owner.getActivity())
                        .a("App Theme")
                        .a(owner.getResources().getStringArray(R.array.app_theme_options))
                        .a(mCurrentAppTheme, new AppThemeOptionCallback(owner))
                        .c("Choose")
                        .a(owner.getResources().getColor(R.color.theme))
                        .d(theme)
                        .g()
                        .show();

                break;
        }

    }

}
