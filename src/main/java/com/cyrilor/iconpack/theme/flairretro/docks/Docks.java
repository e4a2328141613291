/*
 * Calls ThemeUtils.applyTheme before super.onCreate, then sets the activity_docks layout and gives
 * its dock_grid a DockIconAdapter built on this activity.
 */
package com.cyrilor.iconpack.theme.flairretro.docks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

/**
 * Shows the dock icons (R.array.dock_pack) in a grid.
 */
public final class Docks extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ThemeUtils.applyTheme(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_docks);
		((GridView) findViewById(R.id.dock_grid)).setAdapter(new DockIconAdapter(this));
	}
}
