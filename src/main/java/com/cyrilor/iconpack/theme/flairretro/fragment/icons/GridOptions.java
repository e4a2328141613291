/*
 * Holds one static boolean flag shared process-wide, false at start.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons;

public final class GridOptions {
	public static boolean enabled;

}
