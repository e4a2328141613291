/*
 * Hooks for the start of an export and its report, which may be null.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

public interface ExportCallback
{
	public void onStart();

	public void onComplete(StringBuilder exportReport);
}
