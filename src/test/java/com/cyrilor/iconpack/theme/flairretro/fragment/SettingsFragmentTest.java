/*
 * Drives the screen that MainActivity shows for item 5 under Robolectric and checks effects beyond
 * its views: the stored app theme and the theme a new activity gets, the enabled state of the
 * LauncherActivity component, the measured and cleared sizes of the image disk cache and the
 * external temp folder, and a list that must empty when a preference is stored. Each test opens
 * the screen through open(), which stores the licensed flag, builds the activity, selects item 5
 * and idles the main looper. Options in the screen's lists are picked through choose(), which
 * opens a list's dialog and clicks one of its rows.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.g;
import com.cyrilor.iconpack.theme.flairretro.LauncherActivity;
import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity open() {
        ColumnPrefs.setLicensed(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectItem(5);
        // Without idling, work that selectItem leaves on the main looper would not have run when
        // the tests look up views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Row 0 of the given list opens a dialog of options, and option is the row clicked in it,
     * passed as both position and id; the newest dialog is cast to the material dialogs class g,
     * so the cast fails if the tap showed some other dialog.
     */
    private static void choose(MainActivity activity, int list, int option) {
        ((ListView) activity.findViewById(list)).performItemClick(null, 0, 0);
        ((g) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
    }

    @Test
    public void themeAndRemove() {
        MainActivity activity = open();
        // Option 1 stores theme index 1, which ThemeUtils.applyTheme maps to AppTheme_Dark.
        choose(activity, R.id.listview_theme_app, 1);
        assertEquals(1, ThemeUtils.getAppTheme(activity));
        // A new activity is built to read the theme it was given at creation.
        assertEquals(R.style.AppTheme_Dark, Robolectric.buildActivity(MainActivity.class).setup().get().getThemeResId());

        ComponentName launcher = new ComponentName(activity, LauncherActivity.class);
        PackageManager pm = activity.getPackageManager();
        // Option 0 of the remove list disables LauncherActivity and option 1 enables it again; the
        // state is read back from the package manager, not from preferences.
        choose(activity, R.id.listview_remove, 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(launcher));
        choose(activity, R.id.listview_remove, 1);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(launcher));
    }

    @Test
    public void clears() throws Exception {
        // The cache directory is uil-images in the cache dir, as ThemeApp.onCreate sets it;
        // IconRequest is a subfolder of the temp folder, so the recursive size in ThemeApp counts
        // it.
        File cache = ImageLoader.getInstance().getDiskCache().getDirectory(), temp = new File(ThemeApp.getTempDir(), "IconRequest");
        cache.mkdirs();
        temp.mkdirs();
        // The files are written before open(), so the sizes are measured when the screen is built:
        // 1500 bytes must read as 1.5 kB and 2500 as 2.5 kB, units of 1000.
        Files.write(new File(cache, "image").toPath(), new byte[1500]);
        Files.write(new File(temp, "old.zip").toPath(), new byte[2500]);
        MainActivity activity = open();
        TextView cacheText = activity.findViewById(R.id.cachetext), dirText = activity.findViewById(R.id.appdirectorytext);
        assertEquals("Current Cache Size 1.5 kB", cacheText.getText().toString());
        assertEquals("Current Dir Size 2.5 kB", dirText.getText().toString());

        // The size text must change at once on the click, while the snackbar text is checked only
        // after the looper is idled.
        activity.findViewById(R.id.cachebutton).performClick();
        assertEquals("Current Cache Size 0 B", cacheText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cache Cleared Successfully", ((TextView) activity.findViewById(com.nispok.snackbar.R.id.sb__text)).getText().toString());
        assertEquals(0, cache.list().length);
        activity.findViewById(R.id.appdirectorybutton).performClick();
        assertEquals("Current Dir Size 0 B", dirText.getText().toString());
        // clearTempDir deletes each child of the temp folder, the IconRequest subfolder included,
        // while the folder itself stays, so list() gives an empty array rather than null.
        assertEquals(0, ThemeApp.getTempDir().list().length);
    }

    @Test
    public void optingOutStopsRecordingHits() {
        MainActivity activity = open();
        // The list is reached through ak.a(activity).b.a, and opening the activity must leave
        // entries in it.
        java.util.List hits = com.google.a.a.a.ak.a(activity).b.a;
        assertFalse(hits.isEmpty());
        // No looper idle comes between this commit and the check, so the list must be emptied
        // during the commit itself.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("trackingPreference", true).commit();
        assertTrue(hits.isEmpty());
        // Opening item 7 after the preference is stored must add no entries.
        activity.selectItem(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hits.isEmpty());
    }
}
