/*
 * Runs the icon screens under Robolectric and checks them through real views. start stores the
 * flags, launches MainActivity with an action and a search query and, without an action, taps
 * drawer entry 1 to open the Icons page; page, grid, tap and tab then reach into the pager's
 * current fragment and the tab strip. The main looper is drained after each action so transactions
 * and clicks have taken effect before asserting.
 */
package com.cyrilor.iconpack.theme.flairretro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.IconOptions;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class IconsTest
{
    /**
     * Runs everything queued on the main looper, so posted commits and click results are done.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    // Behind the gate, new icons already seen; the Icons page unless the action says otherwise.
    static MainActivity start(String action, String query, boolean seen)
    {
        Context c = RuntimeEnvironment.getApplication();
        // The flags are written before the activity is built, so they are already stored when it
        // starts.
        ColumnPrefs.setLicensed(c, true);
        if (seen) ColumnPrefs.setNewIconsVersion(c, 1);
        IconOptions.enabled = false;
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(action).putExtra(SearchManager.QUERY, query)).setup().get();
        idle();
        // Drawer position 1 is the Icons page, stored under the tag "icons" that page() looks up.
        if (action == null) { DrawerActivity.drawerList.performItemClick(null, 1, 1); idle(); }
        return a;
    }

    // The pager's current page (it keeps the neighbouring pages loaded too), or the search results.
    static View page(Activity a)
    {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // current item's fragment is found in the icons fragment's child manager.
        return pager == null ? a.findViewById(R.id.container) : ((MainActivity) a).getSupportFragmentManager().findFragmentByTag("icons")
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    }

    static AdapterView grid(Activity a) { return (AdapterView) page(a).findViewById(R.id.grid); }

    /**
     * The click goes to the cell's overlay view, not the cell itself.
     */
    static void tap(Activity a, int cell) { grid(a).getChildAt(cell).findViewById(R.id.overlay).performClick(); idle(); }

    /**
     * Child 0 of sliding_tabs is its tab strip; clicking tab i turns the pager to page i.
     */
    static void tab(Activity a, int i) { ((ViewGroup) ((ViewGroup) a.findViewById(R.id.sliding_tabs)).getChildAt(0)).getChildAt(i).performClick(); idle(); }

    @Test
    public void sevenTabsShowTheirPages()
    {
        MainActivity a = start(null, null, true);
        int[] first = {R.drawable.icon_camera, R.drawable.icon_messages, R.drawable.icon_music_player,
                R.drawable.icon_calculator, R.drawable.icon_browser, R.drawable.icon_notes};
        String[] titles = {"Core", "Social", "Media", "Tools", "Web", "Misc", "Docks"};
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(7, strip.getChildCount());
        for (int i = 0; i < 7; i++)
        {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText());
            tab(a, i);
            AdapterView page = i < 6 ? grid(a) : (AdapterView) page(a).findViewById(android.R.id.list);
            // The six grid tabs show three cells each, the Docks tab a list with two rows.
            assertEquals(i < 6 ? 3 : 2, page.getChildCount());
            assertEquals(i < 6 ? first[i] : R.drawable.dock_classic, page.getAdapter().getItem(0));
        }
    }

    @Test
    public void tapShowsNameOrNotice()
    {
        MainActivity a = start(null, null, true);
        tap(a, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Camera", ((TextView) d.findViewById(R.id.icon_name)).getText().toString());
        d.dismiss();
        tab(a, 5);
        // The third icon on the Misc tab has no name, so a snackbar appears instead of a dialog.
        tap(a, 2);
        assertEquals("No name for this icon!", ((TextView) a.findViewById(com.nispok.snackbar.R.id.sb__text)).getText().toString());
    }

    @Test
    public void pickReturnsTheIcon()
    {
        // An ADW pick-icon action turns a tap into a result: an "icon" extra plus a shortcut icon
        // resource naming icon_camera, after which the activity finishes.
        MainActivity a = start("org.adw.launcher.icons.ACTION_PICK_ICON", null, true);
        tap(a, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertNotNull(r.getParcelableExtra("icon"));
        assertTrue(((Intent.ShortcutIconResource) r.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName.endsWith("drawable/icon_camera"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchShowsMatchesOrNotice()
    {
        // The query "CA" matches regardless of case and returns three hits in this order:
        // calculator, calendar, camera.
        AdapterView g = grid(start(Intent.ACTION_SEARCH, "CA", true));
        assertEquals(3, g.getChildCount());
        int[] want = {R.drawable.icon_calculator, R.drawable.icon_calendar, R.drawable.icon_camera};
        for (int i = 0; i < 3; i++) assertEquals(want[i], g.getAdapter().getItem(i));
        MainActivity none = start(Intent.ACTION_SEARCH, "zzz", true);
        assertEquals("No icon found for zzz!", ((TextView) none.findViewById(com.nispok.snackbar.R.id.sb__text)).getText().toString());
    }

    @Test
    public void newIconsShowOncePerVersion()
    {
        // AsyncTasks run inline, so the dialog's icon list is loaded and its progress view hidden
        // by the time start returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start(Intent.ACTION_MAIN, null, false);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(3, ((AdapterView) d.findViewById(R.id.new_icons_grid)).getAdapter().getCount());
        assertEquals(View.GONE, d.findViewById(R.id.dialog_progress).getVisibility());
        int shown = ShadowDialog.getShownDialogs().size();
        // start writes nothing this time, so only what the first launch stored can keep a second
        // dialog from showing.
        start(Intent.ACTION_MAIN, null, false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
