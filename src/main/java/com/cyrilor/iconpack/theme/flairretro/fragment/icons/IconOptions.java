/*
 * Holds a static flag that the grid fragments snapshot at creation time.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons;

public final class IconOptions {
	public static boolean enabled = false;

	public static void setEnabled(boolean flag) {
		enabled = flag;
	}

}
