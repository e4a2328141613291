// Stand-in for the list-animation library: wrapper that fades each row in (alpha 0->1) the first time it is shown.
package com.d.a.b.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class a_2 extends com.d.a.b.a_2 {
    public long duration = 300L;
    private final Set<Integer> shown = new HashSet<>();
    private final WeakHashMap<View, Animator> running = new WeakHashMap<>();

    public a_2(BaseAdapter wrapped) {
        super(wrapped);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) { // a recycled row must not keep fading for its old position
            Animator old = running.remove(convertView);
            if (old != null) old.cancel();
        }
        View row = super.getView(position, convertView, parent);
        if (shown.add(position)) {
            Animator fade = ObjectAnimator.ofFloat(row, "alpha", 0f, 1f).setDuration(duration);
            running.put(row, fade);
            fade.start();
        } else {
            row.setAlpha(1f);
        }
        return row;
    }
}
