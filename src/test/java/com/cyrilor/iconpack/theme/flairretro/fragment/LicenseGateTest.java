/*
 * Walks the licence gate: LauncherActivity must finish and start MainActivity, whose licence
 * fragment shows a dialog that depends on whether the store package is installed. clickDialog
 * checks the latest dialog's title, presses its positive button and idles the looper so the result
 * is visible. The outcomes checked are a refused licence that opens the store page and closes, a
 * failed check whose button starts a new check, and an allowed licence that is stored and restarts
 * MainActivity.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.cyrilor.iconpack.theme.flairretro.LauncherActivity;
import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LicenseGateTest {
    private MainActivity start(boolean storeInstalled) {
        if (storeInstalled) {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        }
        // The launcher must start MainActivity and finish; its intent is passed to MainActivity so
        // the gate runs as on a device.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets the licence check post its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private AlertDialog clickDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void refusedLicenceOpensStorePageAndCloses() {
        MainActivity main = start(true);
        // With the store package installed, the check ends as not licensed.
        clickDialog("Application not licensed");
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("http://market.android.com/details?id=" + main.getPackageName(), market.getDataString());
        assertTrue(main.isFinishing());
        // The refused result must leave the stored flag unset.
        assertTrue(!ColumnPrefs.isLicensed(main));
    }

    @Test
    public void unreachableServerOffersAnotherCheck() {
        // Without the store package, the check fails instead of answering.
        MainActivity main = start(false);
        Object first = main.getSupportFragmentManager().findFragmentByTag("license");
        AlertDialog dialog = clickDialog("Licence check failed");
        Object second = main.getSupportFragmentManager().findFragmentByTag("license");
        // The positive button must replace the licence fragment with a new instance, which runs
        // another check.
        assertTrue(second instanceof LicenseFragment && second != first);
        // The dialog stays open while the new check runs.
        assertTrue(dialog.isShowing());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void allowedLicenceIsStoredAndRestartsPastTheGate() {
        MainActivity main = start(false);
        LicenseFragment fragment = (LicenseFragment) main.getSupportFragmentManager().findFragmentByTag("license");
        // allow is called directly on a new LicenseCallback, as if the server had approved.
        new LicenseCallback(fragment).allow();
        assertTrue(ColumnPrefs.isLicensed(main));
        assertEquals("App has been Licensed. Thank you for purchasing", ShadowToast.getTextOfLatestToast());
        // The restart is posted with a delay, so the clock is advanced 1500 ms before checking
        // that main finished and started a new MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
