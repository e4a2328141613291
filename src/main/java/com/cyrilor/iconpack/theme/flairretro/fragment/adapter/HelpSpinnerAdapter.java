/*
 * Adapter that shows HelpItem entries in a spinner. The closed spinner shows only the title, from
 * fragment_help_spinner_ab, while each drop-down row shows the icon and title from
 * fragment_help_spinner on the theme color. Rows are inflated only when no view is offered for
 * reuse.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;

import java.util.ArrayList;

public final class HelpSpinnerAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so later changes to it show up once the adapter is
     * notified.
     */
    private ArrayList<HelpItem> items;
    private Context context;
    /**
     * Shared across calls and overwritten by each getView or getDropDownView, so these only hold
     * the views of the row bound last.
     */
    private ImageView iconView;
    private TextView titleView;

    public HelpSpinnerAdapter(Context context, ArrayList<HelpItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so layout parameters on the root of the layout file are
            // not applied.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_help_spinner_ab, null);
        }
        titleView = (TextView) convertView.findViewById(R.id.txtTitle);
        titleView.setText(items.get(position).title);
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_help_spinner, null);
        }
        // The background is set on every bind, reused views included.
        convertView.setBackgroundColor(context.getResources().getColor(R.color.theme));
        iconView = (ImageView) convertView.findViewById(R.id.imgIcon);
        titleView = (TextView) convertView.findViewById(R.id.txtTitle);
        iconView.setImageResource(items.get(position).iconRes);
        titleView.setText(items.get(position).title);
        return convertView;
    }
}
