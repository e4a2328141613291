/*
 * RecyclerView adapter for a list of launchers, each a LauncherItem with a name, an icon resource,
 * a description and an install status. Callers fill the public items list and set listener; a tap
 * on a row reaches listener.onItemClick with that row's position through a LauncherClickListener.
 * Binding picks the card color from the app theme and the header color by matching the item's name
 * against the launcher name strings. It picks the status text color by comparing the status with
 * Installed.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilor.iconpack.theme.flairretro.R;
import com.cyrilor.iconpack.theme.flairretro.ThemeApp;
import com.cyrilor.iconpack.theme.flairretro.util.ThemeUtils;

import java.util.ArrayList;

public final class LauncherAdapter extends RecyclerView.Adapter {
    /**
     * Created empty in the constructor; callers add entries to it directly and must notify the
     * adapter themselves.
     */
    public final ArrayList<LauncherItem> items;
    Context context;
    /**
     * May stay null, in which case taps are ignored.
     */
    public OnItemClickListener listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LauncherViewHolder itemHolder = (LauncherViewHolder) holder;
        // A new listener is made on each bind and keeps the position it was bound with, so it
        // reports that position until the row is bound again.
        itemHolder.itemView.setOnClickListener(new LauncherClickListener(this, position));
        // Theme value 0 picks the light card background; any other value picks the dark one.
        if(ThemeUtils.getAppTheme(context) == 0) {
            itemHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_light_background));
        } else {
            itemHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background));
        }
        // Fields are read from the item at position; name and status must not be null, because
        // equals is called on them below.
        itemHolder.titleView.setText(items.get(position).name);
        itemHolder.iconView.setImageResource(items.get(position).iconRes);
        itemHolder.contentView.setText(items.get(position).content);
        itemHolder.installedView.setText(items.get(position).status);
        Resources res = context.getResources();

        // Checks run top to bottom and stop at the first equal name, each one fetching its string
        // again through ThemeApp's resources. If no name matches, the header color is not set, and
        // a recycled view keeps the color of its previous row.
        if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_action))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Action));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_adw))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.ADW));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_adwex))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.ADWEX));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_apex))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Apex));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_atom))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Atom));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_aviate))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Aviate));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_go))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.GO));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_inspire))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Inspire));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_kklauncher))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.KK));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_lucid))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Lucid));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_next))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Next));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_nine))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Nine));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_nova))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Nova));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_solo))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Solo));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_smart))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Smart));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_themer))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Themer));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_tsf))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.TSF));
        } else if(items.get(position).name.equals(ThemeApp.getInstance().getResources().getString(R.string.launcher_unicon))) {
            itemHolder.headerView.setBackgroundColor(res.getColor(R.color.Unicon));
        }
        // Compared with the literal Installed, not a resource string. Any other status gets the
        // not-installed color.
        if(items.get(position).status.equals("Installed")) {
            itemHolder.installedView.setTextColor(res.getColor(R.color.applycards_installed));
        } else {
            itemHolder.installedView.setTextColor(res.getColor(R.color.applycards_notinstalled));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the layout params suit the
        // RecyclerView while RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_launcher_list_item, parent, false);
        LauncherViewHolder holder = new LauncherViewHolder(v);
        return holder;
    }

    public LauncherAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
}
