/*
 * Looks up a launcher row's views once, when the holder is made, so LauncherAdapter can bind
 * without searching the layout each time.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;

public final class LauncherViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView contentView;
    ImageView iconView;
    TextView installedView;
    CardView cardView;
    View headerView;
    public LauncherViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.launcher_title);
        cardView = (CardView) view.findViewById(R.id.cardview1);
        iconView = (ImageView) view.findViewById(R.id.launcher_icon);
        contentView = (TextView) view.findViewById(R.id.launcher_content);
        installedView = (TextView) view.findViewById(R.id.launcher_installed);
        // The cast needs card_header in the layout to be a RelativeLayout, even though the field
        // only needs a View.
        headerView = (RelativeLayout) view.findViewById(R.id.card_header);
    }
}
