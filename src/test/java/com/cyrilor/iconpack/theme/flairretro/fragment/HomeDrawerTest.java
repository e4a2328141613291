/*
 * Starts MainActivity licensed and walks the Home page: the fragment and title shown first, the
 * four banner icons revealed after a delay, the two store buttons, the apply button that switches
 * to the launcher list, and a drawer tap. DrawerActivity's static toolbar and drawerList are read
 * to check the title and the checked drawer entry after each step. The main looper is idled after
 * each click so fragment changes and snackbars take effect before they are checked.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    @Test
    public void homeShowsBannersOpensApplyAndStorePages() {
        ColumnPrefs.setLicensed(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        assertEquals("Home", DrawerActivity.toolbar.getTitle());
        // The icons start hidden and are shown by work posted with a delay.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.home_icon_1).getVisibility());
        // Advancing the looper clock 500 ms runs that delayed work, after which all four icons are
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int id : new int[]{R.id.home_icon_1, R.id.home_icon_2, R.id.home_icon_3, R.id.home_icon_4})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());

        main.findViewById(R.id.button3).performClick();
        // button3 opens the developer page on the store website, built from the
        // play_store_dev_name string.
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.play_store_dev_name),
                shadowOf(main).getNextStartedActivity().getDataString());
        // Robolectric refuses unresolvable intents only when asked to.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checks on, button2's intent resolves to nothing, so the app shows its
        // fallback snackbar instead.
        main.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot Find Play Store to open", ((TextView) main.findViewById(com.nispok.snackbar.R.id.sb__text)).getText().toString());

        main.findViewById(R.id.fab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("launcher") instanceof LauncherListFragment);
        // The apply button also moves the drawer check to position 2, the entry titled Apply.
        assertEquals(2, DrawerActivity.drawerList.getCheckedItemPosition());
        assertEquals("Apply", DrawerActivity.toolbar.getTitle());

        // Clicking drawer position 1 directly must switch the page titled Icons.
        DrawerActivity.drawerList.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Icons", DrawerActivity.toolbar.getTitle());
    }
}
