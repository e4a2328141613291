// Stand-in for the support library's CardView: a frame on a rounded, raised background of one colour.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) { this(context, null); }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        card.setCornerRadius(2 * dp);
        card.setColor(0xFFFFFFFF);
        setBackground(card);
        setElevation(2 * dp);
    }

    public void setCardBackgroundColor(int color) { card.setColor(color); }
}
