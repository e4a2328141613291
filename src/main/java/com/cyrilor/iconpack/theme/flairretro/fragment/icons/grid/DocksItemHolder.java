/*
 * Caches one dock cell's views and is kept as the cell view's tag.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class DocksItemHolder {
	View overlay;
	ProgressBar progress;
	ImageView thumb;
}
