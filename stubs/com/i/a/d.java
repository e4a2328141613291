// Stand-in for the scroll-aware button helper: touch listener that hides the button while content scrolls down.
package com.i.a;

import android.view.MotionEvent;
import android.view.View;

import com.melnykov.fab.FloatingActionButton;

public class d implements View.OnTouchListener {
    private final FloatingActionButton fab;
    private float lastY = Float.NaN;

    public d(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!Float.isNaN(lastY) && y != lastY) {
                    // Finger moving up scrolls the content down: get the button out of the way.
                    if (y < lastY) fab.hide(); else fab.show();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = Float.NaN;
                break;
        }
        return false; // the scroll view still scrolls
    }
}
