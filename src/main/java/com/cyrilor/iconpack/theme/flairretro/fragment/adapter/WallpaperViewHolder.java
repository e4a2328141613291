/*
 * Caches the five views of one wallpaper row, each found once by id when the holder is built. The
 * fields are package-private, so the image and palette listeners read them directly instead of
 * searching the view tree on every update.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
	TextView barLabel;
	ImageView applyButton;
	TextView title;
	ImageView thumb;
	ProgressBar progress;

	public WallpaperViewHolder(View view) {
		super(view);
		thumb = (ImageView) view.findViewById(R.id.wall_image);
		applyButton = (ImageView) view.findViewById(R.id.apply);
		title = (TextView) view.findViewById(R.id.wall_title);
		barLabel = (TextView) view.findViewById(R.id.wall_bar);
		progress = (ProgressBar) view.findViewById(R.id.progress);
	}
}
