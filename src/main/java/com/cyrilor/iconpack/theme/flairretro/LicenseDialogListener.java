/*
 * Dialog button handler for the main screen. If showLicense is true, it swaps the license fragment
 * into the container; otherwise it opens this package's market page and finishes the main screen.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyrilor.iconpack.theme.flairretro.fragment.LicenseFragment;

final class LicenseDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final boolean licensed;
    boolean showLicense;

    LicenseDialogListener(MainActivity activity, boolean showLicense) {
        this.activity = activity;
        licensed = showLicense;
        this.showLicense = licensed;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state; the change can then be lost if that state is restored.
        if (showLicense) activity.fragmentManager.beginTransaction().replace(R.id.container, new LicenseFragment(), "license").commitAllowingStateLoss();
        else {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + activity.getPackageName()));
            activity.startActivity(marketIntent);
            activity.finish();
        }
    }
}
