/*
 * Shows a grid of icon resource ids that arrive in the fragment arguments under "icons_base". The
 * order of calls matters: onCreate reads the list, onActivityCreated snapshots IconOptions.enabled
 * and builds the adapter with this fragment as its cell callback, and only then can getView run.
 * When dialogMode is on, tapping a cell's overlay applies the icon; otherwise it opens a name
 * dialog. The column count comes from a resource, and the pending spinner is hidden once the
 * adapter is set.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.core.icon.IconBaseFragment;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.IconOptions;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter.IconGridAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter.IconGridCallback;

import java.util.ArrayList;

public final class IconGridFragment extends IconBaseFragment implements
		IconGridCallback {
	public IconGridAdapter adapter;
	private Boolean dialogMode;
	private ArrayList<Integer> icons;

	public IconGridFragment() {
		super();
	}

	@Override
	public final View getView(int position, View view) {
		GridItemHolder holder;
		if (view == null) {
			view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_icons_grid, null, false);
			holder = new GridItemHolder();
			holder.thumb = (ImageView) view.findViewById(R.id.wp_thumb);
			holder.progress = (ProgressBar) view.findViewById(R.id.progress);
			holder.overlay = view.findViewById(R.id.overlay);
			view.setTag(holder);
		} else {
			holder = (GridItemHolder) view.getTag();
		}
		// List entries are drawable resource ids.
		Integer integer = icons.get(position);
		holder.progress.setVisibility(View.GONE);
		holder.thumb.setImageResource(integer.intValue());
		// A listener is set on every bind because cells are reused for other positions, and a
		// stale listener would still hold the previous icon id.
		if (dialogMode.booleanValue()) {
			holder.overlay.setOnClickListener(new IconClickListener(this, integer));
		} else {
			holder.overlay.setOnClickListener(new NameDialogClickListener(this, integer));
		}
		return view;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		dialogMode = Boolean.valueOf(IconOptions.enabled);
		adapter = new IconGridAdapter(this, getActivity().getBaseContext(), icons);
		// The column count is an integer resource, so it can vary with the device configuration.
		getGridView().setNumColumns(getResources().getInteger(R.integer.column_count_icon));
		setListAdapter(adapter);
		// Grid item clicks are cleared because each cell's overlay has its own listener.
		getGridView().setOnItemClickListener(null);
		((ProgressBar) getView().findViewById(R.id.pending)).setVisibility(View.GONE);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Unchecked cast; without an "icons_base" entry, icons stays null and the first icons.get
		// in getView throws.
		icons = (ArrayList<Integer>) getArguments().getSerializable("icons_base");
	}

	@Override
	public final void onStart() {
		super.onStart();
		ThemeApp.getTracker().a(aq.b().a("&cd", "icons_base").a());
    }

}
