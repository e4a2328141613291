/*
 * Applies one dock icon when it is tapped, passing the owner fragment's activity and the icon's
 * resource id to IconApplier.applyIcon.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.core.icon.IconApplier;

final class DocksClickListener implements View.OnClickListener {
	final DocksListFragment owner;
	final Integer icon;

	DocksClickListener(DocksListFragment docklistfragment, Integer integer) {
		super();
		owner = docklistfragment;
		icon = integer;
	}

	@Override
	public final void onClick(View view) {
		IconApplier.applyIcon(owner.getActivity(), icon.intValue());
	}
}
