/*
 * On tap, clears the IconOptions flag and then applies the icon's resource id through IconApplier
 * with the owner fragment's activity.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.view.View;

import com.cyrilor.iconpack.theme.flairretro.core.icon.IconApplier;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.IconOptions;

final class IconClickListener implements View.OnClickListener {
	final IconGridFragment owner;
	final Integer icon;

	IconClickListener(IconGridFragment owner, Integer icon) {
        super();
        this.owner = owner;
        this.icon = icon;
    }

	@Override
	public final void onClick(View view) {
        // Clearing the flag first means grid fragments created after this tap bind the name-dialog
        // listener instead of this one.
        IconOptions.setEnabled(false);
        IconApplier.applyIcon(owner.getActivity(), icon.intValue());
    }
}
