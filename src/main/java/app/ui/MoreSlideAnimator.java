package app.ui;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.fragment.tab.MoreFragment;

import g.i.a.q;

import l.a.a.DialogListeners;

public class MoreSlideAnimator implements DialogListeners.AnimationListener {
    /**
     * Works like HomeSlideAnimator. The fragment argument is ignored.
     */
    public MoreSlideAnimator(MoreFragment activity) {
    }

    @Override
    public Animator inAnim(View view) {
        return q.d(view);
    }

    @Override
    public Animator outAnim(View view) {
        return q.e(view);
    }
}
