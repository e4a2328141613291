/*
 * Opens the Play Store page of a package id fixed in the link, after passing a button-press value
 * to the tracker. When no app can open the link, a multi-line snackbar says the Play Store could
 * not be found.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

final class MuzeiClickListener implements View.OnClickListener
{
    final HomeFragment home;

    MuzeiClickListener(final HomeFragment home)
    {
        this.home = home;
    }

    @Override
    public final void onClick(final View v)
    {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "get_muzei").a());

        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(
                Uri.parse("https://play.google.com/store/apps/details?id=net.nurik.roman.muzei"));
        // Only ActivityNotFoundException is caught, which is what startActivity throws when
        // nothing handles the view intent.
        try
        {
            home.startActivity(intent);
        } catch (final ActivityNotFoundException e)
        {
            final com.nispok.snackbar.Snackbar alert = com.nispok.snackbar.Snackbar.with(home.getActivity());
            alert.type(com.nispok.snackbar.enums.SnackbarType.MULTI_LINE);
            alert.text("Cannot Find Play Store to open");
            com.nispok.snackbar.SnackbarManager.show(alert);
        }
    }
}
