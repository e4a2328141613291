/*
 * Opens pages of MainActivity through its drawer index and checks the About links and the Help
 * launcher picker. open marks the app licensed before building the activity, selects the page and
 * idles the main looper so the fragment is in place before views are looked up. The picker check
 * also shows that the spinner is taken off the toolbar when another page opens.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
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

@RunWith(RobolectricTestRunner.class)
public class AboutHelpTest {
    private MainActivity open(int page) {
        ColumnPrefs.setLicensed(RuntimeEnvironment.getApplication(), true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void linksOpenTheirAddresses() {
        // Page 7 holds the About links.
        MainActivity activity = open(7);
        // links and urls pair by index: the view at links[i] must open the string at urls[i].
        int[] links = {R.id.visitbigdxblog, R.id.visitbigdxthemes, R.id.followbigdx, R.id.gplusbigdx};
        int[] urls = {R.string.about_blog, R.string.about_store, R.string.about_twitter, R.string.about_gplus};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(links[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(activity.getString(urls[i]), view.getDataString());
        }
    }

    @Test
    public void thirdLauncherFillsTheCard() {
        // Page 6 is Help, which adds a Spinner to the shared static toolbar.
        MainActivity activity = open(6);
        Spinner spinner = null;
        // The spinner is found by type among the toolbar's children; it has no id to look up.
        for (int i = 0; i < DrawerActivity.toolbar.getChildCount(); i++)
            if (DrawerActivity.toolbar.getChildAt(i) instanceof Spinner) spinner = (Spinner) DrawerActivity.toolbar.getChildAt(i);
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        int[] views = {R.id.help_title, R.id.help_content, R.id.help_content_icon};
        int[] texts = {R.array.help_launchers, R.array.help_launchers_content, R.array.help_launchers_icon_content};
        for (int i = 0; i < 3; i++)
            assertEquals(activity.getResources().getStringArray(texts[i])[2], ((TextView) activity.findViewById(views[i])).getText().toString());

        activity.selectItem(7);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving for page 7 must remove the spinner from the toolbar.
        assertNull(spinner.getParent());
    }
}
