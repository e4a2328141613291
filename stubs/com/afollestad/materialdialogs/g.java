// Stand-in for the material dialogs library: the dialog a k builder makes (a real framework AlertDialog).
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class g extends AlertDialog {
    View customView;
    ListView listView;
    Integer positiveColor, negativeColor;

    g(Context context, int themeRes) {
        super(context, themeRes);
    }

    /** The custom view from k.c(int), or null when the dialog has none. */
    public final View f() {
        return customView;
    }

    /** The single-choice list from k.a(String[]), or null. */
    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void show() {
        super.show();
        tint(BUTTON_POSITIVE, positiveColor);
        tint(BUTTON_NEGATIVE, negativeColor);
    }

    private void tint(int which, Integer color) {
        Button button = getButton(which);
        if (button != null && color != null) button.setTextColor(color);
    }
}
