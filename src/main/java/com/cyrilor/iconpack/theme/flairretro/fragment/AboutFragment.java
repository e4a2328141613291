/*
 * Static about screen: inflates fragment_about and sends an "about" hit to ThemeApp's tracker each
 * time it starts. Once the activity exists, it colours four cards to match the app theme, titles
 * the action bar "About", and gives each of four link text views its own click listener, built
 * with this fragment.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

public final class AboutFragment extends Fragment
{

	public final void onStart()
	{
		super.onStart();
		// onStart runs each time the fragment becomes visible, so returning to the screen sends
		// another hit with "&cd" set to "about".
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "about").a());
	}

	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		return inflater.inflate(R.layout.fragment_about, container, false);
	}

	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The cards are found through getActivity(), while the links below are found through
		// getView(). A missing id gives null and its setter throws.
		CardView cardview1 = (CardView) getActivity().findViewById(R.id.cardview1);
		CardView cardview2 = (CardView) getActivity().findViewById(R.id.cardview2);
		CardView cardview3 = (CardView) getActivity().findViewById(R.id.cardview3);
		CardView cardview4 = (CardView) getActivity().findViewById(R.id.cardview4);
		int themeID = ThemeUtils.getAppTheme(getActivity());
		// The single | evaluates both comparisons; themes 0 and 2 get the light card colour, and
		// any other value, for example 1, gets the dark one.
		if(themeID == 0 | themeID == 2){
		cardview1.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
		cardview2.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
		cardview3.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
		cardview4.setCardBackgroundColor(getResources().getColor(R.color.cardview_light_background));
		}else{
			cardview1.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			cardview2.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			cardview3.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
			cardview4.setCardBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
		}
           ((ActionBarActivity)getActivity()).getSupportActionBar().setTitle("About");
           // getView() returns the view from onCreateView, which already exists by
           // onActivityCreated, so these ids must be in fragment_about rather than in the activity
           // layout.
           TextView blog = (TextView) getView().findViewById(R.id.visitbigdxblog);
           blog.setOnClickListener(new BlogClickListener(this));
           TextView market = (TextView) getView().findViewById(R.id.visitbigdxthemes);
           market.setOnClickListener(new PlayStoreClickListener(this));
           TextView twitter = (TextView) getView().findViewById(R.id.followbigdx);
           twitter.setOnClickListener(new TwitterFollowListener(this));
           TextView googlep1us = (TextView) getView().findViewById(R.id.gplusbigdx);
           googlep1us.setOnClickListener(new GplusFollowListener(this));
	}
}
