/*
 * Inflates fragment_icon_base and gives subclasses its grid. getGridView and setListAdapter look
 * the grid up in the fragment's view on each call, so they work only after onCreateView has
 * returned that view.
 */
package com.cyrilor.iconpack.theme.flairretro.core.icon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.cyrilor.iconpack.theme.flairretro.R;

/**
 * A grid of icons with a spinner (R.id.pending) shown until the subclass fills it.
 */
public class IconBaseFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_icon_base, container, false);
	}

	public final GridView getGridView()
	{
		return (GridView) getView().findViewById(R.id.grid);
	}

	public final void setListAdapter(ListAdapter adapter)
	{
		getGridView().setAdapter(adapter);
	}
}
