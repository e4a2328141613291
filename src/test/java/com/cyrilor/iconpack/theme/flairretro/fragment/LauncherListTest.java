/*
 * Installs two launcher packages, opens the launcher list on page 2 and checks that the installed
 * launchers come first and are marked installed, followed by the rest in the order of the
 * launchers array. Each row is made by creating and binding a view holder directly, so all 18 rows
 * are checked whether or not they are on screen. Tapping an installed row must send that
 * launcher's apply intent, and tapping an uninstalled one must open its store page.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherListTest {
    @Test
    public void installedLaunchersFirstTapAppliesOrOpensStore() {
        // These package names are the ones the list treats as installed for the two launchers
        // moved to the front.
        for (String name : new String[]{"ginlemon.flowerfree", "com.teslacoilsw.launcher"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        ColumnPrefs.setLicensed(RuntimeEnvironment.getApplication(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The expected order is the array with those two titles removed and reinserted at
        // positions 0 and 1.
        List<String> names = new ArrayList<>(Arrays.asList(main.getResources().getStringArray(R.array.launchers)));
        names.removeAll(Arrays.asList("Nova Launcher", "Smart Launcher"));
        names.addAll(0, Arrays.asList("Nova Launcher", "Smart Launcher"));
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed for every row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            rows.add(row);
            assertEquals(names.get(i), ((TextView) row.findViewById(R.id.launcher_title)).getText().toString());
            assertEquals(i < 2 ? "Installed" : "Not Installed",
                    ((TextView) row.findViewById(R.id.launcher_installed)).getText().toString());
        }
        assertEquals(18, rows.size());
        // Row 1 is the second installed launcher, whose header must take the Smart colour.
        assertEquals(main.getColor(R.color.Smart), ((ColorDrawable) rows.get(1).findViewById(R.id.card_header).getBackground()).getColor());

        rows.get(0).performClick();
        Intent nova = shadowOf(main).getNextStartedActivity();
        // The apply intent names this app's package in its extra, so the launcher knows which icon
        // pack to use.
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals(main.getPackageName(), nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
        rows.get(2).performClick();
        // Row 2 is the first uninstalled launcher, so tapping it opens a market link instead.
        assertEquals("market://details?id=com.actionlauncher.playstore", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
