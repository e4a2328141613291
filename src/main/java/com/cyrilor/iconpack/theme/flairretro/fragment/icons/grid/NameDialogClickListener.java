/*
 * On tap, looks up the icon's display name in IconDatabase and shows it, together with the
 * resource id, in a ChangelogDialog. Any exception along the way is turned into a "No name for
 * this icon!" snackbar, for example a null cursor, a missing column or a cursor not positioned on
 * a row. The cursor is closed in all cases.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment.icons.grid;

import android.database.Cursor;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;
import com.cyrilor.iconpack.theme.flairretro.core.icon.IconDatabase;
import com.cyrilor.iconpack.theme.flairretro.dialog.ChangelogDialog;

final class NameDialogClickListener implements View.OnClickListener{
	final IconGridFragment owner;
	final Integer icon;

	NameDialogClickListener(IconGridFragment owner, Integer icon) {
        super();
        this.owner = owner;
        this.icon = icon;
    }

	@Override
	public final void onClick(View view) {
        // The new instance is discarded; only its construction with the activity runs before the
        // static query.
        new IconDatabase(owner.getActivity());
        Cursor cursor = IconDatabase.queryIcon(icon.intValue());
        try {
            // A missing column makes getColumnIndex return -1, and getString then throws, which
            // falls through to the snackbar.
            String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
            ChangelogDialog dialog = new ChangelogDialog(icon.intValue(), name);
            dialog.show(owner.getFragmentManager(), "Dialog");
        } catch (Exception e) {
            Snackbar notice = Snackbar.with(owner.getActivity());
            notice.type(SnackbarType.MULTI_LINE);
            notice.text("No name for this icon!");
            SnackbarManager.show(notice);
        } finally {
            // The null check is needed because the catch also covers a null cursor from the query.
            if (cursor != null) cursor.close();
        }
    }
}
