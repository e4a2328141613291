/*
 * ArrayAdapter that shows two text lines per row, taken from two parallel arrays at the same
 * position.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;

public final class SettingsAdapter extends ArrayAdapter {
    private final Context context;
    private final String[] firstLines;
    private final String[] secondLines;
    public SettingsAdapter(Context context, String[] firstLines, String[] secondLines) {
        // The superclass gets firstLines, so the row count follows its length; secondLines must be
        // at least as long, or getView throws for the extra rows.
        super(context, R.layout.fragment_settings_list_item, firstLines);
        this.context = context;
        this.firstLines = firstLines;
        this.secondLines = secondLines;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.fragment_settings_list_item, parent, false);
        if (rowView != null) {
            TextView firstLine = (TextView) rowView.findViewById(R.id.firstLine);
            TextView secondLine = (TextView) rowView.findViewById(R.id.secondLine);
            firstLine.setText(firstLines[position]);
            secondLine.setText(secondLines[position]);
        }
        return rowView;
    }
}
