package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.TextView;

import com.f.a.a.a_2;
import com.f.a.i;
import com.f.a.s;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;

/**
 * Clears the cache, posts a confirmation, then rewrites the cache size label.
 */
final class ClearCacheClickListener implements View.OnClickListener
{

    final SettingsFragment owner;
    final TextView cacheText;

    ClearCacheClickListener(SettingsFragment owner, TextView cacheText)
    {
        this.owner = owner;
        this.cacheText = cacheText;
    }

    @Override
    public final void onClick(final View v)
    {

        ThemeApp.clearCache(owner.getActivity());

        i notice = i.a(owner.getActivity());
        notice.a = a_2.MULTI_LINE;
        notice.b = "Cache Cleared Successfully";

        s.a(notice);

        // Read after clearing so the label shows what remains, not the old size.
        final long cacheSize = ThemeApp.getCacheSize();

        cacheText.setText("Current Cache Size " + SettingsFragment.formatSize(cacheSize));

    }

}
