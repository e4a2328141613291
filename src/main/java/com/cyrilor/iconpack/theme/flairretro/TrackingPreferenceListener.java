/*
 * Reacts only to changes of the trackingPreference key. It reads the new boolean, defaulting to
 * false, and calls ai.a().a(aj.SET_APP_OPT_OUT). It then stores the value in field c of the ak
 * instance for the application context, and calls tracker.b.b() only when the value is true.
 */
package com.cyrilor.iconpack.theme.flairretro;

import android.content.SharedPreferences;

import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;

final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final ThemeApp app;

    TrackingPreferenceListener(ThemeApp application) {
        this.app = application;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences p, String key) {
        if(key.equals("trackingPreference")) {
            ak tracker = ak.a(app.getApplicationContext());
            boolean optOut = p.getBoolean(key, false);
            ai.a().a(aj.SET_APP_OPT_OUT);
            tracker.c = optOut;
            if(tracker.c) tracker.b.b();
        }
    }
}
