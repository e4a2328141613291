/*
 * Runnable posted by HomeFragment after a delay. It looks up the four banner icons through the
 * fragment's activity, makes them visible and starts a 1000 ms DropOut animation on each, all
 * begun in the same call.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cyrilor.iconpack.theme.flairretro.R;

final class HomeIconAnimator implements Runnable
{
    final HomeFragment home;

    HomeIconAnimator(final HomeFragment home)
    {
        this.home = home;
    }

    @Override
    public final void run()
    {
        // Each run fetches the icons again, so it relies on the fragment still being attached with
        // its layout present; HomeFragment removes the runnable in onStop and onDestroy for that
        // reason.
        final ImageView icon1 = (ImageView) home.getActivity().findViewById(R.id.home_icon_1);
        final ImageView icon2 = (ImageView) home.getActivity().findViewById(R.id.home_icon_2);
        final ImageView icon3 = (ImageView) home.getActivity().findViewById(R.id.home_icon_3);
        final ImageView icon4 = (ImageView) home.getActivity().findViewById(R.id.home_icon_4);

        icon1.setVisibility(View.VISIBLE);
        icon2.setVisibility(View.VISIBLE);
        icon3.setVisibility(View.VISIBLE);
        icon4.setVisibility(View.VISIBLE);

        // Four separate composers are built, one per icon, each with the same technique and
        // duration.
        final YoYo.AnimationComposer animation1 = YoYo.with(Techniques.DropOut);
        animation1.duration(1000L);
        animation1.playOn(icon1);
        final YoYo.AnimationComposer animation2 = YoYo.with(Techniques.DropOut);
        animation2.duration(1000L);
        animation2.playOn(icon2);
        final YoYo.AnimationComposer animation3 = YoYo.with(Techniques.DropOut);
        animation3.duration(1000L);
        animation3.playOn(icon3);
        final YoYo.AnimationComposer animation4 = YoYo.with(Techniques.DropOut);
        animation4.duration(1000L);
        animation4.playOn(icon4);
    }
}
