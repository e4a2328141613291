/*
 * Exposes a list of drawable resource ids to a grid: the count and items come straight from the
 * list, while building each cell view is left to the IconGridCallback.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter over drawable resource ids whose cells its callback makes.
 */
public final class IconGridAdapter extends BaseAdapter
{
	private final IconGridCallback callback;
	private final ArrayList<Integer> icons;

	public IconGridAdapter(IconGridCallback callback, Context context, ArrayList<Integer> icons)
	{
		this.callback = callback;
		this.icons = icons;
	}

	public final int getCount()
	{
		return icons.size();
	}

	public final Object getItem(int position)
	{
		return icons.get(position);
	}

	public final long getItemId(int position)
	{
		// Ids are positions, so they stay stable only while the list order stays the same.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		return callback.getView(position, convertView);
	}
}
