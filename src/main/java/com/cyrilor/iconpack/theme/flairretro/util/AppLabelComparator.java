package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

final class AppLabelComparator implements Comparator
{
    final PackageManager packageManager;

    AppLabelComparator(PackageManager packageManager)
    {
        this.packageManager = packageManager;
    }

    @Override
    public final int compare(Object a, Object b)
    {
        ResolveInfo ai = (ResolveInfo)a;
        ResolveInfo ai2 = (ResolveInfo) b;
        // Orders by application label, ignoring case. Entries display the activity label, so the
        // shown order can differ.
        return packageManager.getApplicationLabel(ai.activityInfo.applicationInfo).toString().compareToIgnoreCase(packageManager.getApplicationLabel(ai2.activityInfo.applicationInfo).toString());
    }
}
