package com.cyrilor.iconpack.theme.flairretro.licensing;

import com.android.vending.licensing.ILicensingService;

/**
 * The licensing service's answer to one check: stored, then reported to the callback. A licensed
 * answer counts only when its signature verifies; answers after the checker's onDestroy are dropped.
 */
final class LicenseResultListener implements ILicensingService.ILicenseResultListener
{
    final LicenseChecker checker;
    final LicenseCallbackListener callback;

    LicenseResultListener(LicenseChecker checker, LicenseCallbackListener callback)
    {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public final void verifyLicense(int responseCode, String signedData, String signature)
    {
        if (checker.destroyed) return;
        boolean licensed = responseCode == ILicensingService.LICENSED && checker.verified(signedData, signature);
        checker.store.processServerResponse(licensed ? LicenseDeviceStore.LICENSED : LicenseDeviceStore.NOT_LICENSED);
        if (licensed) callback.allow();
        else callback.dontAllow(LicenseDeviceStore.NOT_LICENSED);
    }
}
