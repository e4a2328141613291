package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.cyrilor.iconpack.theme.flairretro.R;

/**
 * Posted by HomeFragment with a 500 ms delay; shows the four banner icons and drops each one in.
 */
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
        final ImageView icon1 = (ImageView) home.getActivity().findViewById(R.id.home_icon_1);
        final ImageView icon2 = (ImageView) home.getActivity().findViewById(R.id.home_icon_2);
        final ImageView icon3 = (ImageView) home.getActivity().findViewById(R.id.home_icon_3);
        final ImageView icon4 = (ImageView) home.getActivity().findViewById(R.id.home_icon_4);

        // Icons are made visible before their animations start so the drop plays on a visible
        // view.
        icon1.setVisibility(View.VISIBLE);
        icon2.setVisibility(View.VISIBLE);
        icon3.setVisibility(View.VISIBLE);
        icon4.setVisibility(View.VISIBLE);

        final d_2 animation1 = c_2.a(b_2.DropOut);
        animation1.c = 1000L;
        animation1.a(icon1);
        final d_2 animation2 = c_2.a(b_2.DropOut);
        animation2.c = 1000L;
        animation2.a(icon2);
        final d_2 animation3 = c_2.a(b_2.DropOut);
        animation3.c = 1000L;
        animation3.a(icon3);
        final d_2 animation4 = c_2.a(b_2.DropOut);
        animation4.c = 1000L;
        animation4.a(icon4);
    }
}
