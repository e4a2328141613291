/*
 * Listener passed into the dialog chain that ChangelogDialog builds; its a callback only dismisses
 * the dialog object it receives.
 */
package com.cyrilor.iconpack.theme.flairretro.dialog;

import com.afollestad.materialdialogs.g;
import com.afollestad.materialdialogs.l;

final class ChangelogCloseListener extends l
{

	final ChangelogDialog owner;

	ChangelogCloseListener(ChangelogDialog owner)
	{
		super();
		this.owner = owner;
	}

	public final void a(g dialog)
	{
		dialog.dismiss();
	}
}
