/*
 * Icons screen: a ViewPager of icon sections with sliding tabs, plus a search action in the
 * options menu. onCreateView builds the pager and tabs and shows the activity's spinner. onResume
 * rebuilds the pager adapter when the static DockOptions.enabled flag has been set elsewhere, then
 * clears it, so each change causes only one rebuild. onStart sends an "icons" hit to the tracker,
 * and onPause rebuilds the menu and hides the soft keyboard.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.fragment.adapter.IconSectionPagerAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.DockOptions;
import com.cyrilor.iconpack.theme.flairretro.fragment.tab.SlidingTabLayout;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

public final class IconsFragment extends Fragment
{
	private ViewPager viewPager;
	private ProgressBar progressBar;
	
SlidingTabLayout tabLayout;
	
	public IconsFragment()
	{
	}

	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this, the framework does not call onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
		setMenuVisibility(true);
	}

	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_icons, container, false);
		if (view != null)
		{
            
			viewPager = (ViewPager) view.findViewById(R.id.viewpager);
			tabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
			tabLayout.setDistributeEvenly(true);
			  tabLayout.tabViewLayoutId = R.layout.tab_view;
			  tabLayout.tabViewTextViewId = R.id.tabText;

			// The pages are fragments nested in this one, so they use the child fragment manager.
			viewPager.setAdapter(new IconSectionPagerAdapter(getChildFragmentManager(), getActivity()));

			 // Tabs are bound after the adapter is set, so they can read its pages.
			 tabLayout.setViewPager(viewPager);
			// The spinner is looked up through getActivity(), not the inflated view, and is left
			// visible here.
			progressBar = (ProgressBar) getActivity().findViewById(R.id.base_progressSpinner);
			progressBar.setVisibility(View.VISIBLE);			
			
		}
		return view;
	}
	
	@Override
	public final void onStart()
	{
		super.onStart();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "icons").a());
		
	}
	
	@Override
	public final void onResume()
	{
		super.onResume();
		// The flag is read and reset here, so the pager is rebuilt only once per change.
		if(DockOptions.enabled)
		{
			viewPager.setAdapter(new IconSectionPagerAdapter(getChildFragmentManager(), getActivity()));
			 // A new adapter needs the tabs bound again, or they keep showing the old adapter's
			 // pages.
			 tabLayout.setViewPager(viewPager);
			DockOptions.enabled = false;
		}
	}
	
	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// The activity's menu inflater is used, not the one passed in.
		getActivity().getMenuInflater().inflate(R.menu.icon_menu, menu);
		  SearchManager searchManager =
		           (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
		       SearchView searchView =
		           (SearchView) menu.findItem(R.id.search).getActionView();
		       // The text field may be missing, so its dropdown is styled only when it is found.
		       SearchView.SearchAutoComplete theTextArea=(SearchView.SearchAutoComplete)searchView.findViewById(R.id.search_src_text);
		       if (theTextArea != null){
		           // poke at the View hierarchy and change the dropdown background
		    	   int themeID = ThemeUtils.getAppTheme(getActivity());
		   		// Theme 0 gets the light dropdown, and any other value, including 2, gets the dark
		   		// one.
		   		if(themeID == 0)
		          theTextArea.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_light);
		   		else
		   			theTextArea.setDropDownBackgroundResource(R.drawable.app_menu_dropdown_panel_holo_dark);
		       }
		       searchView.setSearchableInfo(
		           searchManager.getSearchableInfo(getActivity().getComponentName()));
	}
	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// No menu item is handled here, so every selection goes to the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// Forces the options menu, including the search view, to be rebuilt. The keyboard is then
		// hidden through getView()'s window token.
		getActivity().invalidateOptionsMenu();
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
	}	
}
