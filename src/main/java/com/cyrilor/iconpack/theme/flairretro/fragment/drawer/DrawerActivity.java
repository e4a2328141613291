/*
 * Builds the app's main screen: a toolbar, a drawer list of page names and a container that holds
 * one page fragment at a time. A tap on a drawer row reaches selectItem through
 * DrawerItemClickListener, which hides the list, retitles the bar and swaps in that page's
 * fragment under its tag. The list and toolbar are static so DrawerToggleClickListener can show or
 * hide the list, and the navigation button that toggles it appears only once enableDrawer has run.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.drawer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toolbar;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.fragment.AboutFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.HelpFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.HomeFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.IconRequestFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.IconsFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.LauncherListFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.SettingsFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.WallpaperFragment;
import com.cyrilor.iconpack.theme.flairretro.util.AppLoader;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

/**
 * The toolbar, the drawer of pages and the container they replace each other in. Entry 2 is Apply.
 */
public class DrawerActivity extends ActionBarActivity
{
    /**
     * Static and set in onCreate, so the toggle listener reads the list of the most recently
     * created instance.
     */
    public static ListView drawerList;
    public static Toolbar toolbar;
    /**
     * Fragment tags indexed by drawer position; the order must match page() and drawer_entries,
     * since a page is looked up again by its tag, such as "icons" for position 1.
     */
    private static final String[] tags = {"home", "icons", "launcher", "wallpapers", "request", "settings", "help", "about"};
    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate and setContentView so the inflated views take it.
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Theme index 2 is light with a dark bar, so only the toolbar is recoloured.
        if (ThemeUtils.getAppTheme(this) == 2) toolbar.setBackgroundColor(getResources().getColor(R.color.bar_dark));
        setActionBar(toolbar);
        fragmentManager = getSupportFragmentManager();
        drawerList = (ListView) findViewById(R.id.drawer_list);
        drawerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1,
                getResources().getStringArray(R.array.drawer_entries)));
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
    }

    /**
     * Shows the drawer; the licence gate calls this once the app may be used.
     */
    protected final void enableDrawer()
    {
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(new DrawerToggleClickListener());
    }

    public final void selectItem(int position)
    {
        drawerList.setItemChecked(position, true);
        drawerList.setVisibility(View.GONE);
        setTitle(getResources().getStringArray(R.array.drawer_entries)[position]);
        toolbar.setTitle(getTitle());
        // The request page needs the installed-app list; it is loaded only while still empty, so
        // later visits reuse it.
        if (position == 4 && AppLoader.getApps().isEmpty()) AppLoader.loadApps(this);
        // Replace leaves one page in the container; the commit is allowed even after the activity
        // saved its state, so a selection made then is not kept on restore.
        fragmentManager.beginTransaction().replace(R.id.container, page(position), tags[position]).commitAllowingStateLoss();
    }

    private static Fragment page(int position)
    {
        switch (position)
        {
            case 1: return new IconsFragment();
            case 2: return new LauncherListFragment();
            case 3: return new WallpaperFragment();
            case 4: return new IconRequestFragment();
            case 5: return new SettingsFragment();
            case 6: return new HelpFragment();
            case 7: return new AboutFragment();
            default: return new HomeFragment();
        }
    }
}
