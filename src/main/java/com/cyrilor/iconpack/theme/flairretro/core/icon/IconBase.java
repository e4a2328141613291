/*
 * Each list is built once, when the class is first used, through IconLists.load, so
 * MainActivity.appContext must already be set. Names with no matching drawable are dropped, so a
 * list can be shorter than its array.
 */
package com.cyrilor.iconpack.theme.flairretro.core.icon;

import com.cyrilor.iconpack.theme.flairretro.R;

import java.util.ArrayList;

/**
 * The six icon sections as lists of drawable resource ids, from the arrays section1_icons..6.
 */
public final class IconBase
{
	public static final ArrayList<Integer> SECTION1 = IconLists.load(R.array.section1_icons);
	public static final ArrayList<Integer> SECTION2 = IconLists.load(R.array.section2_icons);
	public static final ArrayList<Integer> SECTION3 = IconLists.load(R.array.section3_icons);
	public static final ArrayList<Integer> SECTION4 = IconLists.load(R.array.section4_icons);
	public static final ArrayList<Integer> SECTION5 = IconLists.load(R.array.section5_icons);
	public static final ArrayList<Integer> SECTION6 = IconLists.load(R.array.section6_icons);
}
