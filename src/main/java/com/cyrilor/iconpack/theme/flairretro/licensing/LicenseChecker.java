package com.cyrilor.iconpack.theme.flairretro.licensing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.android.vending.licensing.ILicensingService;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Asks the store's licensing service about this package. Without the store app the server can't be
 * reached and the answer is RETRY (291); a licensed answer counts only when its signature verifies
 * with the app's public key.
 */
public final class LicenseChecker
{
    private static final String storePackage = "com.android.vending";
    private final Context context;
    final LicenseDeviceStore store;
    private final String publicKey;
    boolean destroyed;

    public LicenseChecker(Context context, LicenseDeviceStore store, String publicKey)
    {
        this.context = context;
        this.store = store;
        this.publicKey = publicKey;
    }

    public void checkAccess(final LicenseCallbackListener callback)
    {
        if (store.allowAccess())
        {
            callback.allow();
            return;
        }
        try
        {
            context.getPackageManager().getPackageInfo(storePackage, 0);
        } catch (PackageManager.NameNotFoundException e)
        {
            store.processServerResponse(LicenseDeviceStore.RETRY);
            callback.dontAllow(LicenseDeviceStore.RETRY);
            return;
        }
        new ILicensingService().checkLicense(new java.util.Random().nextLong(), context.getPackageName(),
                new LicenseResultListener(this, callback));
    }

    boolean verified(String signedData, String signature)
    {
        try
        {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Answers that arrive after this are dropped.
     */
    public void onDestroy()
    {
        destroyed = true;
    }
}
