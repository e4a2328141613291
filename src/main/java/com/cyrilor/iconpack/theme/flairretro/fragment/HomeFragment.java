/*
 * Shows the home page. onActivityCreated colors the five cards for the current app theme, sets the
 * four banner icons and wires the floating button and the text buttons to listeners that each hold
 * this fragment. onStart posts a HomeIconAnimator half a second later, and onStop and onDestroy
 * remove that pending runnable so it cannot run after the page stops. The handler and runnable
 * fields are the state shared between those callbacks.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.fragment.drawer.DrawerActivity;

public final class HomeFragment extends Fragment
{
    /**
     * Null until the first onStart, which is why both removal calls check it first.
     */
    Handler handler;
    Runnable animationRunnable;

    @Override
    public final void onStart()
    {
        super.onStart();

        // Passes a value built with the "&cd" key set to "home" to the tracker on every start.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "home").a());

        // A new handler and runnable are made on every start, so the removal in onStop targets the
        // one most recently posted.
        handler = new Handler();
        animationRunnable = new HomeIconAnimator(this);
        // The 500 ms delay starts the icon animation half a second after each start, and every
        // restart of the page replays it.
        handler.postDelayed(animationRunnable, 500);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        if (handler != null)
            handler.removeCallbacks(animationRunnable);
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        // Removing the callback here keeps the runnable from looking up views after the page
        // leaves the screen; onDestroy repeats the removal.
        if (handler != null)
            handler.removeCallbacks(animationRunnable);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // The layout is inflated without attaching it; its views are found later through the
        // activity, once it is created.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        DrawerActivity.toolbar.setTitle("Home");

        final CardView card1 = (CardView) getActivity().findViewById(R.id.cardview1);
        final CardView card2 = (CardView) getActivity().findViewById(R.id.cardview2);
        final CardView card3 = (CardView) getActivity().findViewById(R.id.cardview3);
        final CardView card4 = (CardView) getActivity().findViewById(R.id.cardview4);
        final CardView card5 = (CardView) getActivity().findViewById(R.id.cardview5);

        // A theme value of 0 selects the light card background; any other value selects the dark
        // one.
        if (com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils.getAppTheme(getActivity()) == 0)
        {
            card1.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            card2.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            card3.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            card4.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            card5.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        } else
        {
            card1.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            card2.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            card3.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            card4.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            card5.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
        }

        final FloatingActionButton fab = (FloatingActionButton) getActivity().findViewById(R.id.fab1);

        final ScrollView scrollView = (ScrollView) getActivity().findViewById(R.id.scrollView1);

        // The scroll view's touch listener is built around the floating button found above.
        scrollView.setOnTouchListener(new com.i.a.d(fab));
        fab.setOnClickListener(new HomeLauncherClickListener(this));

        ((ImageView) getActivity().findViewById(R.id.home_icon_1)).setImageResource(R.drawable.banner_icon_1);
        ((ImageView) getActivity().findViewById(R.id.home_icon_2)).setImageResource(R.drawable.banner_icon_2);
        ((ImageView) getActivity().findViewById(R.id.home_icon_3)).setImageResource(R.drawable.banner_icon_3);
        ((ImageView) getActivity().findViewById(R.id.home_icon_4)).setImageResource(R.drawable.banner_icon_4);

        ((TextView) getActivity().findViewById(R.id.description1)).setOnClickListener(new DescriptionClickListener(this));
        ((TextView) getActivity().findViewById(R.id.button2)).setOnClickListener(new MuzeiClickListener(this));
        ((TextView) getActivity().findViewById(R.id.button3)).setOnClickListener(new ViewScreensClickListener(this));
        ((TextView) getActivity().findViewById(R.id.button4)).setOnClickListener(new NewThemeClickListener(this));
        ((TextView) getActivity().findViewById(R.id.button5)).setOnClickListener(new FeaturedThemeClickListener(this));
    }
}
