/*
 * Grid adapter for the Docks screen. The constructor turns each name in the dock_pack string array
 * into a drawable id once and keeps only the names that resolve. getView then shows each id as the
 * background of a full-width ImageView and reuses recycled views. Positions follow the filtered
 * list: with names a, b and c and no drawable for b, there are two items and position 1 is c.
 */
package com.cyrilor.iconpack.theme.flairretro.docks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrilor.iconpack.theme.flairretro.R;

import java.util.ArrayList;

final class DockIconAdapter extends BaseAdapter
{

	final Docks owner;
	private ArrayList<Integer> icons;

	public DockIconAdapter(Docks owner)
	{
		super();
		icons = new ArrayList<>();
		this.owner = owner;
		// This runs inside the constructor, so owner must already be attached to its application
		// when the adapter is built.
		loadIcons(owner.getResources(), owner.getApplication().getPackageName());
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
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView imageView;
		if (convertView == null)
		{  // if it's not recycled, initialize some attributes
			imageView = new ImageView(owner);
			// Only new views get these params, and recycled views keep theirs.
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
	
		} 
		else
		{
			imageView = (ImageView) convertView;
		}
		// The drawable is set as the background, not the image, so it is stretched to the view's
		// bounds.
		imageView.setBackgroundResource(icons.get(position));
		return imageView;
	}

	private void loadIcons(Resources resources, String packageName)
	{
		String theIcons[] = resources.getStringArray(R.array.dock_pack);
		int theIconid = 0;
		String theIconName = "";
		for (int i = 0; i < theIcons.length; )
		{
			theIconName = theIcons[i];
			// The type and package are passed separately, so the name needs no "drawable/" prefix;
			// an unknown name gives 0 and is skipped.
			theIconid = resources.getIdentifier(theIconName, "drawable", packageName);
			if(theIconid != 0)
			{
				 theIconid = resources.getIdentifier(theIconName, "drawable", packageName);
				 if(theIconid != 0)
					 icons.add(theIconid);
			}
			i++;
		}
	}
}
