/*
 * Shows the dock icons as a list, with IconGridAdapter calling back into getView to build each
 * cell. onActivityCreated snapshots IconOptions.enabled into dialogMode and takes IconLists.docks
 * as the data. getView needs both fields set, so it works only after onActivityCreated has run.
 * When dialogMode is on, tapping a thumbnail applies that icon through DocksClickListener;
 * otherwise taps do nothing. onStart sends a tracker hit.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;
import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.core.icon.IconLists;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.IconOptions;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter.IconGridAdapter;
import com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid.adapter.IconGridCallback;

import java.util.ArrayList;

public final class DocksListFragment extends ListFragment implements IconGridCallback{
	public IconGridAdapter adapter;
	private final String cacheKey = "docks_cache";
	private final String positionKey = "docks_position";
	private int position = -1;
	private Boolean dialogMode;
	private ArrayList<Integer> icons;
    final String screenName = "Icons_docks";

	public DocksListFragment() {
        super();
    }

	@Override
    public final View getView(int position, View view) {
		DocksItemHolder holder;
		// A fresh view is inflated and its holder attached as the tag; a reused view gets its
		// holder back from the tag, which skips the findViewById lookups.
		if (view == null) {
			view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_docks_list, null, false);
			holder = new DocksItemHolder();
			holder.thumb = (ImageView) view.findViewById(R.id.wp_thumb);
			holder.progress = (ProgressBar) view.findViewById(R.id.progress);
			holder.overlay = view.findViewById(R.id.overlay);
			view.setTag(holder);
		} else {
			holder = (DocksItemHolder) view.getTag();
		}
		Integer integer = icons.get(position);
		holder.progress.setVisibility(View.GONE);
		holder.thumb.setImageResource(integer.intValue());
		// dialogMode is fixed for the fragment's life, so a reused cell never carries a listener
		// from the other mode.
		if (dialogMode.booleanValue()) {
			holder.thumb.setOnClickListener(new DocksClickListener(this, integer));
		}
		return view;
	}

	@Override
	public final void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// The flag is read once here, so later changes to IconOptions.enabled take effect only in
		// a newly created fragment.
		dialogMode = Boolean.valueOf(IconOptions.enabled);
		icons = IconLists.docks;
		adapter = new IconGridAdapter(this, getActivity().getBaseContext(), icons);
		setListAdapter(adapter);
		// List item clicks are cleared; taps are handled only by the listeners set on each
		// thumbnail in getView.
		getListView().setOnItemClickListener(null);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_docks_list_base, null);
		return view;
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
        // The list is null until onActivityCreated runs, and in that case neither the list nor the
        // position is saved.
        if (icons != null) {
            bundle.putSerializable("docks_cache", icons);
            bundle.putInt("docks_position", position);
        }
        super.onSaveInstanceState(bundle);
    }

	@Override
    public final void onStart() {
        super.onStart();
        // Reports the screen name each time the fragment becomes visible.
        ThemeApp.getTracker().a(aq.b().a("&cd", "Icons_docks").a());
    }
}
