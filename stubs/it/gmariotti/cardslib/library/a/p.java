// Stand-in for the cards library: card header holding the icon source shown beside the card content.
package it.gmariotti.cardslib.library.a;

import android.content.Context;

public class p {
    private q icon;

    public p(Context context) {}

    public void a(q iconSource) {
        icon = iconSource;
    }

    public q getIconSource() {
        return icon;
    }
}
