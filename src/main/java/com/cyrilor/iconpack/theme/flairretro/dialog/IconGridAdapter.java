/*
 * Shows each id of a caller-supplied list as an ImageView in a grid, reusing views the grid hands
 * back. The list is kept by reference, so later changes to it are seen by getCount and getView.
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid adapter over drawable resource ids.
 */
public final class IconGridAdapter extends BaseAdapter
{

	private ArrayList<Integer> icons;
	private Context context;

	public IconGridAdapter(Context context, ArrayList<Integer> icons)
	{
		this.context = context;
		this.icons = icons;
	}

	public final int getCount()
	{
		// A null list makes this throw, and an empty one gives an empty grid.
		return icons.size();
	}

	public final Object getItem(int position)
	{
		return icons.get(position);
	}

	public final long getItemId(int position)
	{
		// Ids are positions, so they do not stay with an icon if the list is reordered.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{		
		ImageView imageView;
		// The 10 px padding is set only on new views, and recycled ones keep theirs.
		if (convertView == null) {  // if it's not recycled, initialize some attributes
			imageView = new ImageView(context);
			imageView.setPadding(10, 10, 10, 10);
		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(icons.get(position));
		return imageView;

	}
}
