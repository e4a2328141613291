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
        // Orders by the label that the entries display, ignoring case.
        return ai.loadLabel(packageManager).toString().compareToIgnoreCase(ai2.loadLabel(packageManager).toString());
    }
}
