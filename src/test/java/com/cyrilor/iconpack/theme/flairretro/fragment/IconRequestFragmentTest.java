/*
 * Checks the icon request flow end to end: launchable apps are registered in Robolectric's package
 * manager, page 4 lists them as cards, one card is clicked off, and the send menu item must
 * produce a share intent for a zip and a form post to the local server. The zip is opened to check
 * that only the kept apps have icons and appfilter entries. AppLoader's static list is cleared
 * before and after, and the server is stopped in finally, so later tests start from a fresh scan.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.util.AppLoader;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import it.gmariotti.cardslib.library.a.f;
import it.gmariotti.cardslib.library.view.CardListView;
import standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class IconRequestFragmentTest {
    @Test
    public void sendsTheKeptApps() throws Exception {
        // The server is rooted at the working folder; this test checks only the form it receives.
        StandInServer server = new StandInServer(new File(".")).start();
        server.useAsProxy();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ColumnPrefs.setLicensed(app, true);
            ShadowPackageManager pm = shadowOf(app.getPackageManager());
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            // This app's own launcher entry lists too; Robolectric knows no icon for it unless told.
            for (String c : new String[]{"com.android.camera/.Camera", "org.one/.Main", "org.two/.Main", app.getPackageName() + "/x"}) {
                ComponentName cn = ComponentName.unflattenFromString(c);
                if (!cn.getPackageName().equals(app.getPackageName())) {
                    pm.addActivityIfNotPresent(cn).nonLocalizedLabel = cn.getPackageName();
                    pm.addIntentFilterForActivity(cn, launcher);
                }
                // Each package gets an 8x8 bitmap icon so the app has something to write as a png.
                pm.setApplicationIcon(cn.getPackageName(),
                        new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            }
            // The static app list is cleared so the page scans the packages set up above.
            AppLoader.getApps().clear();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.selectItem(4);
            shadowOf(Looper.getMainLooper()).idle();

            CardListView list = activity.findViewById(R.id.icon_request_card_listview);
            // cards is whatever getCardAdapter returns; the loop uses only its getCount, getItem
            // and getView.
            f cards = list.getCardAdapter();
            Set<String> kept = new HashSet<>();
            for (int i = 0; i < cards.getCount(); i++) {
                IconRequestCard card = (IconRequestCard) cards.getItem(i);
                String component = card.packageName + "/" + card.label;
                assertNotEquals("com.android.camera/com.android.camera.Camera", component);
                // Clicking the org.two card leaves it out of the request, which the counts of two
                // pngs and two items below confirm.
                if (card.packageName.equals("org.two")) cards.getView(i, null, list).performClick();
                else kept.add(component);
            }
            // Three cards: org.one, org.two and the app's own entry.
            assertEquals(3, cards.getCount());
            assertTrue(kept.contains("org.one/org.one.Main"));
            assertEquals(2, kept.size());

            assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_send));
            Intent mail = null;
            // Waits up to 200 times 50 ms until both the mail intent and the server post exist;
            // peek leaves the intent in place.
            for (int i = 0; i < 200 && (mail == null || server.posts.isEmpty()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                mail = shadowOf(activity).peekNextStartedActivity();
            }
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            // The zip is named from the device and release strings, so its path is rebuilt here
            // the same way.
            File zip = new File(IconRequestFragment.iconRequestFolder, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
            assertEquals(Uri.fromFile(zip), mail.getParcelableExtra(Intent.EXTRA_STREAM));
            // The working folder of request files must be gone once the zip is made.
            assertFalse(new File(IconRequestFragment.requestFilesFolder).exists());

            List<String> pngs = new ArrayList<>();
            String filter;
            try (ZipFile z = new ZipFile(zip)) {
                for (ZipEntry e : Collections.list(z.entries()))
                    if (e.getName().endsWith(".png")) pngs.add(e.getName());
                filter = new String(z.getInputStream(z.getEntry("files/appfilter.xml")).readAllBytes(), StandardCharsets.UTF_8);
            }
            assertEquals(2, pngs.size());
            // Splitting on the tag gives one more piece than there are tags: text with two tags
            // splits into three pieces, so 3 - 1 = 2 items.
            assertEquals(2, filter.split("<item ").length - 1);
            for (String c : kept) assertTrue(filter.contains("ComponentInfo{" + c + "}"));

            // The first post must go to /usericons.php with a theme field naming this icon pack.
            assertEquals("/usericons.php", server.posts.get(0).path);
            assertTrue(server.posts.get(0).form.get("theme").contains("Flair Retro"));
        } finally {
            AppLoader.getApps().clear();
            server.stop();
        }
    }
}
