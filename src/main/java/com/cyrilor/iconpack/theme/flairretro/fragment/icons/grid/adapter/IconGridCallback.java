package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter;

import android.view.View;

/**
 * Makes the cell for one position of an IconGridAdapter.
 */
public interface IconGridCallback
{
	View getView(int position, View view);
}
