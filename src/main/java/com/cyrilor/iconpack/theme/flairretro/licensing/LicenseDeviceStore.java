package com.cyrilor.iconpack.theme.flairretro.licensing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last answer of the licence server on the device; access is allowed only after a licensed
 * answer.
 */
public final class LicenseDeviceStore
{
    public static final int LICENSED = 256;
    public static final int NOT_LICENSED = 561;
    public static final int RETRY = 291;

    private final SharedPreferences prefs;
    private final LicensePolicy policy;

    public LicenseDeviceStore(Context context, LicensePolicy policy)
    {
        prefs = context.getSharedPreferences("license_store", Context.MODE_PRIVATE);
        this.policy = policy;
    }

    void processServerResponse(int response)
    {
        prefs.edit().putInt(policy.key("last_response"), response).commit();
    }

    boolean allowAccess()
    {
        return prefs.getInt(policy.key("last_response"), RETRY) == LICENSED;
    }
}
