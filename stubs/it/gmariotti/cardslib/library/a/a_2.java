// Stand-in for the cards library: a card (id, header, checkable state); a tap toggles a checkable card.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    static final int CHECKED_COLOR = 0x4033B5E5, UNCHECKED_COLOR = 0x00000000;

    public Context x;
    /** The card can be checked (toggled by a tap). */
    public boolean i;
    private boolean checked = true; // checkable cards start checked
    private p header;
    private d uncheckedListener;
    private e checkedListener;
    private String id;
    View row;

    public a_2(Context context) {
        x = context;
    }

    public void a(p header) { this.header = header; }

    public p getHeader() { return header; }

    public void a(d listener) { uncheckedListener = listener; }

    public void a(e listener) { checkedListener = listener; }

    public void a(String id) { this.id = id; }

    public String p() { return id; }

    /** Fills the card's inner view; subclasses override. */
    public void a(ViewGroup parent, View view) {}

    public boolean isChecked() { return i && checked; }

    /** Changes the checked state of a checkable card and tells the matching listener. */
    public void setChecked(boolean value) {
        if (!i || checked == value) return;
        checked = value;
        if (checked) { if (checkedListener != null) checkedListener.a(this); }
        else if (uncheckedListener != null) uncheckedListener.a(this);
        showState();
    }

    public void toggle() { setChecked(!checked); }

    /** Binds the card to its row and shows the checked state as the row background. */
    void bind(View row) {
        this.row = row;
        showState();
    }

    private void showState() {
        if (row == null || row.getTag() != this) return;
        row.setActivated(isChecked());
        row.setBackgroundColor(isChecked() ? CHECKED_COLOR : UNCHECKED_COLOR);
    }
}
