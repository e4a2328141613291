/*
 * Posted by LicenseCallback to call showDialog on the license fragment's activity. It passes id 1
 * when error is true and 0 otherwise.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

final class ShowDialogRunnable implements Runnable
{

    final LicenseFragment owner;
    final boolean error;

    ShowDialogRunnable(LicenseFragment owner, boolean error)
    {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run()
    {
        owner.activity.showDialog(error ? 1 : 0);
    }

}
