/*
 * Drives the Wallpapers page against a local server that serves files written under a temporary
 * root folder. Each test writes a JSON feed and PNG images there, starts MainActivity, waits for
 * the feed thread to end and opens page 3. The tests then check the rows, applying, saving and
 * cropping a wallpaper, and check that failed downloads or writes close their dialog and show the
 * failure toast. root and server are made before each test and stopped after it, main is set by
 * openPage, and the static wallpaper list is replaced so no items carry over between tests.
 */
package com.cyrilor.iconpack.theme.flairretro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.WallpaperHolder;
import com.cyrilor.iconpack.theme.flairretro.core.wallpaper.crop.CropImageActivity;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wallpaper i is drawn in colours[i], so this holds entries for indexes 0 to 2 only.
     */
    private final int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};
    private File root;
    private StandInServer server;
    private MainActivity main;

    @Before
    public void serve() throws Exception {
        root = Files.createTempDirectory("walls").toFile();
        server = new StandInServer(root).start();
        server.useAsProxy();
        // Marking the app licensed lets MainActivity open past the licence gate.
        ColumnPrefs.setLicensed(app, true);
        // The list is static, so without this reset a previous test's entries would remain.
        WallpaperHolder.wallpapers = new ArrayList();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Bitmap image(int i, int w, int h) {
        int[] px = new int[w * h];
        // The left third of each row is white and the rest coloured: for w = 120, columns 0 to 39
        // are white and 40 to 119 take the colour, so each image differs from the others and from
        // a plain fill.
        for (int k = 0; k < px.length; k++) px[k] = k % w < w / 3 ? 0xFFFFFFFF : colours[i];
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times with 25 ms sleeps, about ten seconds plus idle time; idling lets
        // results posted from worker threads reach the main looper.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final check turns a timeout into an assertion failure.
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap png(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // decodeByteArray returns null for bytes it cannot decode, and later sameAs or getWidth
        // calls would then fail.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Serves a feed of three wallpapers (none when feed is false), starts the app and opens the Wallpapers page. */
    private RecyclerView openPage(boolean feed) throws Exception {
        StringBuilder json = new StringBuilder("{\"wallpapers\":[");
        // With feed false the loop body never runs and no wallpapers.json is written, so the app
        // finds no feed.
        for (int i = 0; feed && i < 3; i++) {
            try (FileOutputStream w = new FileOutputStream(new File(root, "w" + i + ".png"));
                 FileOutputStream t = new FileOutputStream(new File(root, "t" + i + ".png"))) {
                // Full images are 120x100 and thumbnails 60x50 with the same pattern, so a test
                // can tell which of the two was applied.
                image(i, 120, 100).compress(Bitmap.CompressFormat.PNG, 100, w);
                image(i, 60, 50).compress(Bitmap.CompressFormat.PNG, 100, t);
            }
            String host = "http://wallpapers.flairretro.example/";
            // For i = 1 this appends a comma and an entry named wall1, titled Wall 1, with url
            // host + w1.png and thumbUrl host + t1.png.
            json.append(i > 0 ? "," : "").append("{\"name\":\"wall" + i + "\",\"title\":\"Wall " + i + "\",\"url\":\"" + host + "w" + i
                    + ".png\",\"thumbUrl\":\"" + host + "t" + i + ".png\"}");
        }
        if (feed) Files.write(new File(root, "wallpapers.json").toPath(), json.append("]}").toString().getBytes());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed is fetched on the client's "json-get" thread, which posts its answer to the main looper.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "json-get".equals(t.getName())));
        // Index 3 is the Wallpapers page; the wall_list lookup below depends on it.
        main.selectItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) main.findViewById(R.id.wall_list);
    }

    @Test
    public void listsTheFeedAndAppliesAWallpaper() throws Exception {
        RecyclerView list = openPage(true);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // getChildAt assumes all three rows are laid out at once.
            View row = list.getChildAt(i);
            String title = "Wall " + i;
            // Title and image can arrive after binding, so both are polled; title is a fresh local
            // on each pass, so the lambda can capture it.
            waitFor(() -> title.equals(((TextView) row.findViewById(R.id.wall_title)).getText().toString())
                    && ((ImageView) row.findViewById(R.id.wall_image)).getDrawable() != null);
        }
        list.getChildAt(1).findViewById(R.id.apply).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(app);
        waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        // The system wallpaper must match the 120x100 full image of index 1, not its thumbnail.
        assertTrue(image(1, 120, 100).sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        waitFor(() -> main.findViewById(com.nispok.snackbar.R.id.sb__text) != null);
        assertEquals("Wallpaper Wall 1 has been applied", ((TextView) main.findViewById(com.nispok.snackbar.R.id.sb__text)).getText().toString());
    }

    @Test
    public void aFailedApplyDownloadClosesItsDialogAndSaysSo() throws Exception {
        RecyclerView list = openPage(true);
        // Deleting w1.png after the list has loaded makes only that row's full download fail.
        new File(root, "w1.png").delete();
        list.getChildAt(1).findViewById(R.id.apply).performClick();
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the download progress dialog, which must be dismissed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingFeedLeavesThePageEmpty() throws Exception {
        assertEquals(0, openPage(false).getAdapter().getItemCount());
    }

    /**
     * Must match the app's failure toast text exactly.
     */
    private static final String FAILED = "Something Went Wrong, Please Try Again!";

    @Test
    public void aFailedFullDownloadClosesItsDialogAndSaysSo() throws Exception {
        RecyclerView list = openPage(true);
        new File(root, "w0.png").delete();
        // Clicking the row records an intent on main; the full screen is built from that intent.
        list.getChildAt(0).performClick();
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertNotNull(full.progressDialog); // the download dialog was made
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        // downloading and progressDialog are read straight from the activity's fields.
        assertFalse(full.downloading);
        assertFalse(full.progressDialog.isShowing());
    }

    /** Opens the first wallpaper full screen from the page and waits for it to load. */
    private WallpaperFullActivity openFull() throws Exception {
        RecyclerView list = openPage(true);
        list.getChildAt(0).performClick();
        WallpaperFullActivity full = Robolectric.buildActivity(WallpaperFullActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A non-null croppedBitmap marks the full image as loaded.
        waitFor(() -> full.croppedBitmap != null);
        return full;
    }

    @Test
    public void saveCopiesTheImageAndAsksTheScanner() throws Exception {
        WallpaperFullActivity full = openFull();
        // Counting broadcasts beforehand makes the wait below react only to those sent by the
        // save.
        int sent = shadowOf(app).getBroadcastIntents().size();
        full.findViewById(R.id.wall_save).performClick();
        waitFor(() -> shadowOf(app).getBroadcastIntents().size() > sent);
        // The file is named after the feed entry's name, wall0, with a .png suffix.
        Bitmap saved = png(new File(full.wallpaperDir, "wall0.png"));
        assertTrue(image(0, 120, 100).sameAs(saved));
        // The newest broadcast is taken as the scanner request for the saved file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    @Test
    public void cropWritesTheWallpaperAndOpensTheCropScreen() throws Exception {
        WallpaperFullActivity full = openFull();
        full.findViewById(R.id.wall_crop).performClick();
        waitFor(full::isFinishing);
        Bitmap written = png(new File(full.wallpaperDir, "wall0.png"));
        // Only the width is compared with the activity's width field.
        assertEquals(full.width, written.getWidth());
        Intent crop = shadowOf(full).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        File out = new File(full.wallpaperDir, "wall0_crop.png");
        // The crop screen writes to the Uri in the output extra, which points at wall0_crop.png.
        assertEquals(out.getPath(), ((Uri) crop.getParcelableExtra("output")).getPath());
        assertEquals(full.width, crop.getIntExtra("max_x", 0));
        assertEquals(full.height, crop.getIntExtra("aspect_y", 0));
        CropImageActivity screen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        View done = screen.findViewById(com.soundcloud.android.crop.R.id.btn_done);
        // Done does nothing until the screen has loaded the image and placed its crop frame.
        waitFor(() -> done.performClick() && screen.isFinishing());
        // The output file may appear after the screen finishes, so it is polled separately.
        waitFor(out::exists);
    }

    @Test
    public void aFailedCropWriteSaysSoAndStays() throws Exception {
        WallpaperFullActivity full = openFull();
        // Creating the parent lets createNewFile put a plain file at wallpaperDir, so the write
        // into that folder fails.
        full.wallpaperDir.getParentFile().mkdirs();
        assertTrue(full.wallpaperDir.createNewFile()); // a file where the folder belongs
        full.findViewById(R.id.wall_crop).performClick();
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Unlike a successful crop, a failed write leaves the full screen open.
        assertFalse(full.isFinishing());
    }
}
