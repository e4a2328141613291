package com.cyrilor.iconpack.theme.flairretro.core.icon;

import android.content.Context;
import android.content.res.Resources;

import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;

import java.util.ArrayList;

/**
 * The dock icons, and the loader that turns an array of drawable names into resource ids (names with
 * no drawable are dropped). Filled once, from the app's context, when first used.
 */
public final class IconLists
{
	public static final ArrayList<Integer> docks = load(R.array.dock_pack);

	static ArrayList<Integer> load(int arrayId)
	{
		Context context = MainActivity.appContext;
		Resources resources = context.getResources();
		ArrayList<Integer> ids = new ArrayList<>();
		for (String name : resources.getStringArray(arrayId))
		{
			int id = resources.getIdentifier(name, "drawable", context.getPackageName());
			if (id != 0) ids.add(id);
		}
		return ids;
	}
}
