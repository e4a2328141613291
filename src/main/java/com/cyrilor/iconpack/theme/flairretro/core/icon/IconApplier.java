package com.cyrilor.iconpack.theme.flairretro.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Hands the chosen icon back to the launcher that asked for it, as the bitmap and as the resource.
 */
public final class IconApplier
{
	public static void applyIcon(Activity activity, int resId)
	{
		Intent intent = new Intent();
		intent.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), resId));
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, resId));
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
