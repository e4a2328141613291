// Stand-in for the view-animations library: plays one technique on a view with framework animators.
package com.daimajia.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;

public final class d_2 {
    private final b_2 technique;
    /** Duration in ms. */
    public long c = 1000L;

    d_2(b_2 technique) {
        this.technique = technique;
    }

    /** Starts the animation on the view and returns the running set. */
    public AnimatorSet a(View view) {
        float h = view.getHeight() > 0 ? view.getHeight()
                : 100 * view.getResources().getDisplayMetrics().density;
        Animator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        switch (technique) {
            case DropOut: // falls from above its place and bounces
                set.playTogether(fade, ObjectAnimator.ofFloat(view, "translationY", -(view.getTop() + h), 0f));
                set.setInterpolator(new BounceInterpolator());
                break;
            case SlideInUp: // slides up from below the parent's bottom edge
                ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
                float from = parent != null && parent.getHeight() > 0 ? parent.getHeight() - view.getTop() : h;
                set.playTogether(fade, ObjectAnimator.ofFloat(view, "translationY", from, 0f));
                break;
            case FadeInUp:
                set.playTogether(fade, ObjectAnimator.ofFloat(view, "translationY", h / 4, 0f));
                break;
            default:
                set.play(fade);
        }
        if (technique != b_2.DropOut) set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(c);
        set.start();
        return set;
    }
}
