package com.cyrilor.iconpack.theme.flairretro.util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityUtils
{
    /**
     * Finishes the activity; mode 1 starts it again, so a new instance begins past the licence check.
     */
    public static void finish(Activity activity, int mode)
    {
        if (mode == 1)
            activity.startActivity(new Intent(activity, activity.getClass()));
        activity.finish();
    }
}
