// Stand-in for the cards library: ListView that shows a card adapter (possibly through a wrapper adapter).
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.f;

public class CardListView extends ListView {
    private f cardAdapter;

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows adapter (e.g. an animating wrapper) over the given card adapter. */
    public void a(ListAdapter adapter, f cardAdapter) {
        this.cardAdapter = cardAdapter;
        setAdapter(adapter);
    }

    public f getCardAdapter() {
        return cardAdapter;
    }
}
