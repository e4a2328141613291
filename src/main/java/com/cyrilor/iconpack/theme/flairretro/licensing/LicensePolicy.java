package com.cyrilor.iconpack.theme.flairretro.licensing;

/**
 * Binds stored licence answers to this app and device: each stored key carries the salt, the package and
 * the device id, so an answer stored for another install is not read back.
 */
public final class LicensePolicy
{
    private final String scope;

    public LicensePolicy(byte[] salt, String packageName, String deviceId)
    {
        scope = java.util.Arrays.toString(salt) + "/" + packageName + "/" + deviceId;
    }

    String key(String name)
    {
        return name + ":" + Integer.toHexString(scope.hashCode());
    }
}
