/*
 * Shows one drawable and its name in the dialog_icon layout, with a Close action. The values come
 * only from the two-argument constructor; the no-argument one leaves iconResId at 0 and iconName
 * null. onCreateDialog builds the dialog through the k chain, then fills the icon_name and icon
 * views found in the view returned by the dialog's f().
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.ae;
import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.k;
import com.cyrilor.iconpack.theme.flairretro.MainActivity;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

public final class ChangelogDialog extends DialogFragment
{

	public String iconName;
	public int iconResId; 
	public ImageView iconView;
	private TextView nameView;
	/**
	 * Both constructors read MainActivity.currentActivity, while onCreateDialog uses getActivity()
	 * instead.
	 */
	private Activity activity;
	final String tag = "ChangelogDialog";

	public ChangelogDialog()
	{
		activity = MainActivity.currentActivity;
	}

	/**
	 * Values passed here live only in fields, so a fragment that the framework recreates through
	 * the no-argument constructor gets 0 and null.
	 */
	@SuppressLint({ "ValidFragment"})
	public ChangelogDialog(int resId, String name)
	{
		iconResId = resId;
		iconName = name;
		activity = MainActivity.currentActivity;
	}

	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// A getAppTheme result of 0 selects ae.a, and every other value selects ae.b.
		int theme = (ThemeUtils.getAppTheme(getActivity()) == 0)?ae.a:ae.b;
		g dialog = (new k(getActivity())).c(R.layout.dialog_icon).d(theme).c("Close").a(new ChangelogCloseListener(this)).g();
		// This view must contain icon_name and icon, or findViewById returns null and the setters
		// below throw.
		View contentView = dialog.f();
		nameView = (TextView ) contentView.findViewById(R.id.icon_name);
		iconView = (ImageView) contentView.findViewById(R.id.icon);
		nameView.setText(iconName);
		iconView.setImageResource(iconResId);
		return dialog;
	}
}
