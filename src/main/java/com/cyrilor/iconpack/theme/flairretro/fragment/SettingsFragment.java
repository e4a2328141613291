/*
 * Runs the settings screen. onActivityCreated shows the current cache and temp-directory sizes and
 * wires the clear buttons to ClearCacheClickListener and ClearTempClickListener. It also fills two
 * lists whose row taps open the app-theme and remove-app choices. Those choices call back into the
 * static helpers here, which enable or disable LauncherActivity through PackageManager. formatSize
 * is shared with the clear listeners to render byte counts.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.LauncherActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.SettingsAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class SettingsFragment extends Fragment
{
    /**
     * These three values are passed to setComponentEnabledSetting; DONT_KILL_APP keeps the app's
     * process running when the component state changes.
     */
    private final int enabledState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private final int disabledState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    private final int defaultFlag = PackageManager.DONT_KILL_APP;

    /**
     * Disabling the LauncherActivity component removes the app's entry from the home-screen
     * launcher. The method is static and takes the fragment so RemoveOptionCallback can call it.
     * It needs getActivity() to be non-null, so it only works while the fragment is attached.
     */
    static void hideLauncherIcon(SettingsFragment fragment)
    {
        fragment.getActivity().getPackageManager().setComponentEnabledSetting(fragment.getLauncherComponent(), fragment.disabledState, fragment.defaultFlag);
    }

    /**
     * Sets the same component back to enabled, which undoes hideLauncherIcon.
     */
    static void showLauncherIcon(SettingsFragment fragment)
    {
        fragment.getActivity().getPackageManager().setComponentEnabledSetting(fragment.getLauncherComponent(), fragment.enabledState, fragment.defaultFlag);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "settings").a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Uses 1000-based units. exp is the floor of log base 1000 of bytes, and it picks the prefix
     * from kMGTPE. For example, 1,500,000 gives a log ratio of about 2.06, so exp is 2 and the
     * prefix is M; 1500000 / 1000^2 = 1.5, giving "1.5 MB". Values below 1000, including zero and
     * negatives, return the raw count with " B". Long.MAX_VALUE reaches exp 6, which is the last
     * prefix, E.
     */
    public static String formatSize(long bytes)
    {

        final String result;

        if (bytes < 1000) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(1000.0D));

        String pre = "" + ("kMGTPE").charAt(exp - 1);
        // String.format uses the default locale, so the decimal separator may be a comma.
        result = String.format("%.1f %sB", ((double) bytes) / Math.pow(1000.0D, exp), pre);

        return result;

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        // getActivity() must be an ActionBarActivity, or the cast below throws ClassCastException.
        super.onActivityCreated(savedInstanceState);
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle("Settings");

        // Views come from getView(), which is already set here because onCreateView runs before
        // onActivityCreated.
        final ListView appThemeSettings = (ListView) getView().findViewById(R.id.listview_theme_app);
        final ListView removeApps = (ListView) getView().findViewById(R.id.listview_remove);
        final TextView cacheText = (TextView) getView().findViewById(R.id.cachetext);
        final Button clearcacheButton = (Button) getView().findViewById(R.id.cachebutton);
        final TextView AppDirText = (TextView) getView().findViewById(R.id.appdirectorytext);
        final Button clearappDirButton = (Button) getView().findViewById(R.id.appdirectorybutton);

        // Both sizes are read once here; only the clear listeners refresh these labels afterwards.
        cacheText.setText("Current Cache Size " + formatSize(ThemeApp.getCacheSize()));
        AppDirText.setText("Current Dir Size " + formatSize(ThemeApp.getDirSize()));

        // Each listener receives the TextView it rewrites after clearing.
        clearcacheButton.setOnClickListener(new ClearCacheClickListener(this, cacheText));
        clearappDirButton.setOnClickListener(new ClearTempClickListener(this, AppDirText));

        final String[] remove_entries = getResources().getStringArray(R.array.settings_remove);
        final ArrayList<String> removes = new ArrayList<>();
        Collections.addAll(removes, remove_entries);

        final String[] themeapp_entries = getResources().getStringArray(R.array.settings_theme_app);
        final ArrayList<String> themeapp = new ArrayList<>();
        Collections.addAll(themeapp, themeapp_entries);

        final String[] theme_entries = getResources().getStringArray(R.array.settings_theme);
        final ArrayList<String> themes = new ArrayList<>();
        Collections.addAll(themes, theme_entries);

        final String[] description_entries_remove = getResources().getStringArray(R.array.settings_details_remove);
        final ArrayList<String> removes_details = new ArrayList<>();
        Collections.addAll(removes_details, description_entries_remove);

        final String[] description_entries_themeapp = getResources().getStringArray(R.array.settings_details_theme_app);
        final ArrayList<String> themeapp_details = new ArrayList<>();
        Collections.addAll(themeapp_details, description_entries_themeapp);

        final String[] description_entries_theme = getResources().getStringArray(R.array.settings_details_theme);
        final ArrayList<String> themes_details = new ArrayList<>();
        Collections.addAll(themes_details, description_entries_theme);

        // Each adapter takes a title array and a details array, where index n of both describes
        // row n. That row position is what the item listeners switch on.
        appThemeSettings.setAdapter(new SettingsAdapter(getActivity(), themeapp_entries, description_entries_themeapp));
        removeApps.setAdapter(new SettingsAdapter(getActivity(), remove_entries, description_entries_remove));

        removeApps.setOnItemClickListener(new RemoveAppItemClickListener(this));
        appThemeSettings.setOnItemClickListener(new AppThemeItemClickListener(this));
    }

    /**
     * Builds a new ComponentName against the current activity on each call, so the fragment must
     * be attached.
     */
    final ComponentName getLauncherComponent()
    {
        return new ComponentName(getActivity(), LauncherActivity.class);
    }

}
