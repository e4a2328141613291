/*
 * Finishes the licensing activity when run. LicenseCallback.allow posts it with a 1500 ms delay,
 * and it reaches the activity through the callback's LicenseFragment.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import com.cyrilor.iconpack.theme.flairretro.util.ActivityUtils;

final class DelayedFinishRunnable implements Runnable
{

    final LicenseCallback callback;

    DelayedFinishRunnable(LicenseCallback licenseCallback)
    {
        this.callback = licenseCallback;
    }

    @Override
    public final void run()
    {
        ActivityUtils.finish(callback.owner.activity, 1);
    }

}
