package com.cyrilor.iconpack.theme.flairretro.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * The intent that opens the crop screen on an image; callers add the output and sizes.
 */
public final class CropRequest
{
    public final Intent intent = new Intent();

    public CropRequest(Uri source)
    {
        intent.setData(source);
    }
}
