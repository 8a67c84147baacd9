/*
 * Supplies dialog enter and exit animators by passing the given view to q.b and q.c respectively.
 */
package app.anim;

import android.animation.Animator;
import android.view.View;

import g.i.a.q;

import l.a.a.DialogListeners;

public final class FadeAnimator implements DialogListeners.AnimationListener {

    @Override
    public Animator inAnim(View view) {
        return q.b(view);
    }

    @Override
    public Animator outAnim(View view) {
        return q.c(view);
    }
}
