// Stand-in for the store's licensing service (the licence server, which can't be had here): it answers
// every check with "not licensed".
package com.android.vending.licensing;

public final class ILicensingService {
    public static final int LICENSED = 0x0;
    public static final int NOT_LICENSED = 0x1;

    public interface ILicenseResultListener {
        void verifyLicense(int responseCode, String signedData, String signature);
    }

    public void checkLicense(long nonce, String packageName, ILicenseResultListener listener) {
        listener.verifyLicense(NOT_LICENSED, null, null);
    }
}
