package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.LauncherItem2;

/**
 * Spinner listener that fills the help card from the launcher at the chosen position and replays
 * the card's entry animations.
 */
final class HelpSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final HelpFragment fragment;

    HelpSpinnerListener(final HelpFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(final AdapterView parent, final View view, final int position, final long id)
    {
        final ImageView icon = (ImageView) fragment.getActivity().findViewById(R.id.help_icon);

        final TextView title = (TextView) fragment.getActivity().findViewById(R.id.help_title);
        final TextView content = (TextView) fragment.getActivity().findViewById(R.id.help_content);
        final TextView contentIcon = (TextView) fragment.getActivity().findViewById(R.id.help_content_icon);

        // The spinner position indexes fragment.launchers directly, so the spinner must list
        // launchers in the same order as that list.
        fragment.selectedLauncher = ((LauncherItem2) fragment.launchers.get(position)).name;

        title.setText(((LauncherItem2) fragment.launchers.get(position)).name);
        content.setText(((LauncherItem2) fragment.launchers.get(position)).content);
        contentIcon.setText(((LauncherItem2) fragment.launchers.get(position)).iconContent);
        icon.setImageResource(((LauncherItem2) fragment.launchers.get(position)).iconRes);

        contentIcon.invalidate();
        content.invalidate();
        title.invalidate();
        icon.invalidate();

        // The icon uses DropOut and the three text views use FadeIn, all set up with 1000L and
        // started one after another in this call.
        final d_2 iconAnimation = c_2.a(b_2.DropOut);
        iconAnimation.c = 1000L;
        iconAnimation.a(icon);
        final d_2 contentAnimation = c_2.a(b_2.FadeIn);
        contentAnimation.c = 1000L;
        contentAnimation.a(content);
        final d_2 contentIconAnimation = c_2.a(b_2.FadeIn);
        contentIconAnimation.c = 1000L;
        contentIconAnimation.a(contentIcon);
        final d_2 titleAnimation = c_2.a(b_2.FadeIn);
        titleAnimation.c = 1000L;
        titleAnimation.a(title);
    }

    /**
     * An empty selection changes nothing, so the card keeps the last launcher shown.
     */
    @Override
    public final void onNothingSelected(final AdapterView parent)
    {
    }
}
