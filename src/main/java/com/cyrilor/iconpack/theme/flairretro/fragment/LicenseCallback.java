/*
 * Receives the outcome of the license check started by LicenseFragment and acts on that fragment's
 * activity. On approval it stores the licensed flag, shows a toast and schedules
 * DelayedFinishRunnable. On refusal or an application error it posts ShowDialogRunnable to
 * MainActivity's handler. Every path does nothing once the activity is finishing.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.os.Handler;
import android.widget.Toast;

import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.licensing.LicenseCallbackListener;
import com.cyrilor.iconpack.theme.flairretro.util.ColumnPrefs;

final class LicenseCallback implements LicenseCallbackListener
{
    final LicenseFragment owner;

    LicenseCallback(LicenseFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public final void allow()
    {

        // The Handler created further down binds to the calling thread, so allow must run on a
        // thread that has a Looper; the activity then finishes 1500 ms later.
        if (!owner.activity.isFinishing())
        {
            // Remember that the license was approved
            ColumnPrefs.setLicensed(owner.activity, true);

            Toast.makeText(owner.activity, "App has been Licensed. Thank you for purchasing", Toast.LENGTH_SHORT).show();

            // Continue after a short delay
            new Handler().postDelayed(new DelayedFinishRunnable(this), 1500);

        }

    }

    @Override
    public final void dontAllow(final int value)
    {

        Integer.toString(value);

        if (!owner.activity.isFinishing())
        {
            // A value of 291 sets error to true, so dialog 1 is shown; any other value shows
            // dialog 0.
            MainActivity.getHandler().post(new ShowDialogRunnable(owner, value == 291));
        }

    }

    @Override
    public final void applicationError(final int value)
    {

        Integer.toString(value);

        if (!owner.activity.isFinishing())
        {
            // Uses the same mapping as dontAllow: 291 selects dialog 1, and every other value
            // selects dialog 0.
            MainActivity.getHandler().post(new ShowDialogRunnable(owner, value == 291));
        }

    }

}
