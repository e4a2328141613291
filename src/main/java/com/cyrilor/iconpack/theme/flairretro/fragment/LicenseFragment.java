package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.licensing.LicenseCallbackListener;
import com.cyrilor.iconpack.theme.flairretro.licensing.LicenseChecker;
import com.cyrilor.iconpack.theme.flairretro.licensing.LicenseDeviceStore;
import com.cyrilor.iconpack.theme.flairretro.licensing.LicensePolicy;

/**
 * Starts a license check in onActivityCreated(Bundle) and reports the outcome through
 * LicenseCallback to the activity captured in onAttach.
 */
public final class LicenseFragment extends Fragment
{
    // Generate your own 20 random bytes, and put them here.
    private static final byte[] salt = new byte[]
            {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            };

    private LicenseChecker licenseChecker;
    Activity activity;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Used by onActivityCreated(Bundle) and the callback classes, so it must be set before
        // onActivityCreated(Bundle) runs.
        this.activity = activity;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "license").a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_license, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // ANDROID_ID can differ per device and change after a factory reset. It reaches
        // LicensePolicy together with the salt and the package name.
        final String deviceID = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        final LicenseCallbackListener mLicenseCallback = new LicenseCallback(this);

        // Construct the LicenseChecker with a Policy.
        licenseChecker = new LicenseChecker(
                activity,
                new LicenseDeviceStore(
                        activity, new LicensePolicy(
                        salt,
                        activity.getPackageName(),
                        deviceID)), "YOUR_BASE64_PUBLIC_KEY");

        // Results arrive through mLicenseCallback, which reaches the activity through this
        // fragment.
        licenseChecker.checkAccess(mLicenseCallback);

    }

    @Override
    public final void onDestroy()
    {
        // licenseChecker is assigned only in onActivityCreated(Bundle); if that never ran, the
        // onDestroy call below throws NullPointerException.
        super.onDestroy();

        // Destroy LicenseChecker()
        licenseChecker.onDestroy();
    }

}
