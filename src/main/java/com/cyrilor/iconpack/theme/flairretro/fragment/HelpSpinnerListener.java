/*
 * Fills the help panel with the launcher chosen in a spinner. On each selection it reads that
 * position's entry from the fragment's launcher list and records its name as the fragment's
 * selected launcher. It then writes the entry's title, text, icon text and icon into the panel
 * views and replays entrance animations on them.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.LauncherHelp;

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
        // The views are looked up in the activity on every selection, so the panel must already be
        // inflated when the spinner first reports a position.
        final ImageView icon = (ImageView) fragment.getActivity().findViewById(R.id.help_icon);

        final TextView title = (TextView) fragment.getActivity().findViewById(R.id.help_title);
        final TextView content = (TextView) fragment.getActivity().findViewById(R.id.help_content);
        final TextView contentIcon = (TextView) fragment.getActivity().findViewById(R.id.help_content_icon);

        // position indexes fragment.launchers directly, so the spinner's items must be in the same
        // order as that list.
        fragment.selectedLauncher = fragment.launchers.get(position).name;

        title.setText(fragment.launchers.get(position).name);
        content.setText(fragment.launchers.get(position).content);
        contentIcon.setText(fragment.launchers.get(position).iconContent);
        icon.setImageResource(fragment.launchers.get(position).iconRes);

        contentIcon.invalidate();
        content.invalidate();
        title.invalidate();
        icon.invalidate();

        // Each animation runs for 1000 ms; the icon uses DropOut while the three text views use
        // FadeIn, all started in this one call.
        final YoYo.AnimationComposer iconAnimation = YoYo.with(Techniques.DropOut);
        iconAnimation.duration(1000L);
        iconAnimation.playOn(icon);
        final YoYo.AnimationComposer contentAnimation = YoYo.with(Techniques.FadeIn);
        contentAnimation.duration(1000L);
        contentAnimation.playOn(content);
        final YoYo.AnimationComposer contentIconAnimation = YoYo.with(Techniques.FadeIn);
        contentIconAnimation.duration(1000L);
        contentIconAnimation.playOn(contentIcon);
        final YoYo.AnimationComposer titleAnimation = YoYo.with(Techniques.FadeIn);
        titleAnimation.duration(1000L);
        titleAnimation.playOn(title);
    }

    @Override
    public final void onNothingSelected(final AdapterView parent)
    {
    }
}
