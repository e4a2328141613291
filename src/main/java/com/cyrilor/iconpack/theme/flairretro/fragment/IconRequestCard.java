/*
 * Card for one app in the icon request list, whose header shows the app's icon through an
 * AppIconProvider. The overridden a(ViewGroup, View) puts the text field into the title view.
 * Setup runs from the constructor, so the header and listeners exist before the caller fills in
 * text, packageName and label.
 */
package com.cyrilor.iconpack.theme.flairretro.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilor.iconpack.theme.flairretro.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2 {

    protected TextView title;
    protected String text;
    protected String packageName;
    protected String label;
    final IconRequestFragment owner;
    public IconRequestCard(IconRequestFragment fragment, Context context) {
        // Delegates to the private constructor; the byte argument only selects that overload.
        this(fragment, context, (byte) 0);
    }

    private IconRequestCard(IconRequestFragment fragment, Context context, byte nil) {
        super(context);
        owner = fragment;
        setupCard();
    }

    final void setupCard() {
        IconRequestCard mainCard = this;
        it.gmariotti.cardslib.library.a.p cardHeader = new it.gmariotti.cardslib.library.a.p(x);
        // The provider keeps this card and reads packageName whenever it is asked, so a later
        // change of packageName takes effect.
        cardHeader.a(new AppIconProvider(mainCard));
        mainCard.a(cardHeader);
        mainCard.i = true;
        mainCard.a(new DeselectListener(mainCard));
        mainCard.a(new SelectListener(mainCard));
    }

    @Override
    public final void a(ViewGroup parent, View view) {
        // The title is looked up in parent, not in view; if it is missing, the text is left unset.
        title = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
        if(title != null) {
            title.setText(text);
        }
    }
}
