package com.cyrilor.iconpack.theme.flairretro.licensing;

/**
 * Results of a licence check, as policy codes: 256 licensed, 561 not licensed, 291 retry (server not
 * reached).
 */
public interface LicenseCallbackListener
{
    public void allow();

    public void dontAllow(int reason);

    public void applicationError(int errorCode);
}
