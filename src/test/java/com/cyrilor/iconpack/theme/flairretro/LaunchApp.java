/*
 * Boots the app's launcher activity under Robolectric with the store package installed, follows
 * the intent it starts into the main activity, and renders that screen into one bitmap together
 * with any alert dialog still showing. It then writes the bitmap as a PNG and prints a short
 * account of the title and dialog text. Both activity classes are loaded by name from the intents
 * at run time, so the launcher entry in the manifest alone decides what opens.
 */
package com.cyrilor.iconpack.theme.flairretro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: boots the launcher entry as Android would on a device with the store app, saves the
 * screen to target/launch.png and says what it shows. Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With this package present, the licence check ends in the not-licensed dialog, as
        // LicenseGateTest's store-installed case shows.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // The launch intent comes from the manifest's launcher entry; asSubclass throws
        // ClassCastException if its class is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // getNextStartedActivity takes the intent the launcher started during setup; Robolectric
        // records started activities instead of launching them, so each one is built by hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idling runs work posted during setup, such as showing a dialog, before anything is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        StringBuilder says = new StringBuilder("Screen: ").append(main.getClass().getSimpleName())
                .append(" \"").append(main.getTitle()).append("\"");
        // The cast assumes the latest dialog, if any, is an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.save();
            // Half the size difference centres the dialog: a 320x470 screen and a 280x200 dialog
            // give an offset of (20, 135).
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
            says.append("\nDialog: ").append(shadowOf(dialog).getTitle()).append(" - ")
                    .append(((TextView) dialog.findViewById(android.R.id.message)).getText())
                    .append(" [").append(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()).append("]");
        }
        File png = new File("target/launch.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(says + "\nSaved " + png.getAbsolutePath());
    }
}
