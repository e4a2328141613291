// Stand-in for the material dialogs library: chainable builder that assembles a g (framework AlertDialog).
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

public class k {
    private final Context context;
    private String title, positive, negative;
    private int layoutRes, selected = -1, theme = ae.a;
    private String[] items;
    private q choice;
    private Integer positiveColor, negativeColor;
    private l callback;
    private boolean cancelOutside = true;

    public k(Context context) {
        this.context = context;
    }

    public k a(String title) { this.title = title; return this; }

    public k c(String positiveText) { positive = positiveText; return this; }

    public k d(String negativeText) { negative = negativeText; return this; }

    public k c(int layoutRes) { this.layoutRes = layoutRes; return this; }

    public k a(String[] items) { this.items = items; return this; }

    public k a(int selectedIndex, q callback) { selected = selectedIndex; choice = callback; return this; }

    /** Positive button text colour. */
    public k a(int color) { positiveColor = color; return this; }

    /** Negative button text colour. */
    public k b(int color) { negativeColor = color; return this; }

    public k a(l callback) { this.callback = callback; return this; }

    /** The dialog will not be cancelled by a touch outside it. */
    public k f() { cancelOutside = false; return this; }

    /** ae.b gives a dark dialog; anything else a light one. */
    public k d(int theme) { this.theme = theme; return this; }

    public g g() {
        final g dialog = new g(context, theme == ae.b
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        if (title != null) dialog.setTitle(title);
        if (layoutRes != 0) dialog.customView = LayoutInflater.from(context).inflate(layoutRes, null);
        if (items != null) {
            final ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
            if (selected >= 0 && selected < items.length) list.setItemChecked(selected, true);
            final int[] standing = {selected};
            list.setOnItemClickListener((parent, row, position, id) -> {
                if (choice == null || choice.a(dialog, position)) standing[0] = position;
                else if (standing[0] >= 0) list.setItemChecked(standing[0], true);
                else list.setItemChecked(position, false);
            });
            dialog.listView = list;
        }
        View content = dialog.customView != null ? dialog.customView : dialog.listView;
        if (dialog.customView != null && dialog.listView != null) {
            LinearLayout both = new LinearLayout(context);
            both.setOrientation(LinearLayout.VERTICAL);
            both.addView(dialog.customView);
            both.addView(dialog.listView);
            content = both;
        }
        if (content != null) dialog.setView(content);
        if (positive != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, (d, w) -> {
            if (callback != null) callback.a(dialog);
        });
        if (negative != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (d, w) -> {
            if (callback != null) callback.b(dialog);
        });
        dialog.positiveColor = positiveColor;
        dialog.negativeColor = negativeColor;
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return dialog;
    }
}
