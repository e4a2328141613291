/*
 * Opens the store page of the app whose package id is held in the card5_package_name string
 * resource, after passing a value built from "ui_action", "button_press" and "featured_theme" to
 * the tracker. When no app can handle the link, a multi-line snackbar is shown instead of
 * crashing.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

final class FeaturedThemeClickListener implements View.OnClickListener
{
    final HomeFragment home;

    FeaturedThemeClickListener(final HomeFragment home)
    {
        this.home = home;
    }

    @Override
    public final void onClick(final View v)
    {
        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "featured_theme").a());

        // The link is built at click time from the resource, so changing that string retargets the
        // button without touching code.
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(
                Uri.parse("https://play.google.com/store/apps/details?id=" + home.getString(R.string.card5_package_name)));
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
