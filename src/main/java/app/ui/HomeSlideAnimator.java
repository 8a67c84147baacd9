/*
 * Dialog animation listener returning the q.d and q.e animators for the given view on enter and
 * exit; its fragment constructor argument is unused.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

import g.i.a.q;

import l.a.a.DialogListeners;

public class HomeSlideAnimator implements DialogListeners.AnimationListener {
    public HomeSlideAnimator(HomeFragment activity) {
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
