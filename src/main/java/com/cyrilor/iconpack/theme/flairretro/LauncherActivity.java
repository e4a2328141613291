package com.cyrilor.iconpack.theme.flairretro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

/**
 * The launcher entry: opens MainActivity and leaves. Settings can disable this component to remove the
 * app from the launcher.
 */
public final class LauncherActivity extends Activity
{
    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        ThemeUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
