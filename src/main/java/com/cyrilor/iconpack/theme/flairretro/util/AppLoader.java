package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AppLoader {
    /**
     * Shared static list. loadApps appends to it and nothing here clears it, so each call adds the
     * entries again.
     */
    static final ArrayList<AppEntry> apps = new ArrayList<>();

    public static void loadApps(Context context) {
        ArrayList<String> excluded = ExcludedAppsStore.getExcluded();
        PackageManager packageManager = context.getPackageManager();
        Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(launcherIntent, 0);
        // Sorting before the loop makes entries land in apps in case-insensitive label order.
        Collections.sort(resolveInfos, new AppLabelComparator(packageManager));
        for (ResolveInfo info : resolveInfos) {
            if (!info.activityInfo.packageName.equals(context.getPackageName())) {
            }
        }
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            Iterator<ResolveInfo> mIterator;
            // An exception skips only its own entry, e.g. a package uninstalled during the pass.
            mIterator = resolveInfos.iterator();
            while (mIterator.hasNext()) {
                try {
                    ResolveInfo mInfo = mIterator.next();
                    // Skip activities listed as "package/activity" in the excluded list
                    if (!excluded.contains(mInfo.activityInfo.packageName + "/" + mInfo.activityInfo.name)) {
                        String label = mInfo.loadLabel(packageManager).toString();
                        String packageName = mInfo.activityInfo.packageName;
                        String name = mInfo.activityInfo.name;
                        // This is the package's icon, so several launcher activities of one
                        // package show the same icon.
                        Drawable icon = packageManager.getApplicationIcon(packageName);
                        AppEntry entry = new AppEntry(label, packageName, name, icon, false);
                        apps.add(entry);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Returns the shared list itself, so a change made by one caller is seen by all.
     */
    public static ArrayList<AppEntry> getApps()
    {
        return apps;
    }
}
