package com.cyrilor.iconpack.theme.flairretro.util;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

final class AppLabelComparator implements Comparator<ResolveInfo>
{
    final PackageManager packageManager;

    AppLabelComparator(PackageManager packageManager)
    {
        this.packageManager = packageManager;
    }

    @Override
    public final int compare(ResolveInfo ai, ResolveInfo ai2)
    {
        // Orders by the label that the entries display, ignoring case.
        return ai.loadLabel(packageManager).toString().compareToIgnoreCase(ai2.loadLabel(packageManager).toString());
    }
}
