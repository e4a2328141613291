/*
 * Runnable that lists every activity answering the main/launcher intent and, for each one, gathers
 * its label, package, class name, the device, the OS release, the theme's app name and the current
 * date. It then runs a request built from the gathered entries through httpClient, one request per
 * launcher, inside the loop. It reads the PackageManager through the owning IconRequestFragment's
 * activity. Exceptions are handed to com.b.a.d.a rather than rethrown.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class DeviceInfoReporter implements Runnable {

    final IconRequestFragment owner;
    DeviceInfoReporter(IconRequestFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void run() {
        // Must run while the fragment is attached, since its activity supplies the PackageManager;
        // this line sits outside both try blocks.
        PackageManager pm = owner.getActivity().getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list = pm.queryIntentActivities(i, 0);
        // A null or empty result skips all work, so no request is made.
        if(list != null && !list.isEmpty()) {
            try {
                int listNum = list.size();
                // The initial capacity of 7 fits one launcher's entries; the list grows as later
                // launchers are appended.
                List<a.a.a.i.l> homeParams = new ArrayList<a.a.a.i.l>(7);
                Calendar currentDate = Calendar.getInstance();
                System.out.println("Current time => " + currentDate.getTime());
                // Formats a two-digit day, the default locale's short month name and a four-digit
                // year, joined by hyphens.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
                for(int x = 0; x < listNum; x++) {
                    ResolveInfo info = list.get(x);
                    String name = info.loadLabel(pm).toString();
                    String activity = info.activityInfo.packageName;
                    String launchName = info.activityInfo.name;

                    // These four values do not depend on the launcher, so every iteration yields
                    // the same strings; idate uses the time captured once before the loop.
                    String device = Build.DEVICE;
                    String sVersion = Build.VERSION.RELEASE;
                    String themeName = ThemeApp.getInstance().getResources().getString(R.string.app_name);
                    String idate = formatter.format(currentDate.getTime());

                    // The parameter list is shared, so each post carries every launcher gathered so far.
                    homeParams.add(new a.a.a.i.l("name", name));
                    homeParams.add(new a.a.a.i.l("activity", activity));
                    homeParams.add(new a.a.a.i.l("class", launchName));
                    homeParams.add(new a.a.a.i.l("device", device));
                    homeParams.add(new a.a.a.i.l("version", sVersion));
                    homeParams.add(new a.a.a.i.l("theme", themeName));
                    homeParams.add(new a.a.a.i.l("date", idate));
                    try {
                        a.a.a.c.j httpClient = new a.a.a.g.b.i();
                        a.a.a.c.b.c request = new a.a.a.c.b.h("http://www.icon-requests.example/usericons.php");
                        request.a_4 = new a.a.a.c.a.a_2(homeParams);
                        // The result is turned into a string and discarded; a failure here is
                        // reported and the loop goes on to the next launcher.
                        httpClient.a(request).a().toString();
                    } catch(Exception e) {
                        com.b.a.d.a(e);
                    }
                }
            } catch(Exception e) {
                // Catches failures from the per-launcher steps outside the inner try, such as
                // loadLabel, which end the whole loop early.
                com.b.a.d.a(e);
            }
        }
    }
}
