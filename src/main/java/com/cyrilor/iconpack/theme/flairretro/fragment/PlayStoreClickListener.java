/*
 * A click opens the R.string.about_store address with ACTION_VIEW, started from the AboutFragment
 * stored in the about field.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.R;

final class PlayStoreClickListener implements View.OnClickListener
{
    final AboutFragment about;

    PlayStoreClickListener(final AboutFragment about)
    {
        this.about = about;
    }

    @Override
    public final void onClick(final View v)
    {
        about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(about.getString(R.string.about_store))));
    }
}
