/*
 * Supplies a dialog's enter and exit animators by passing the target view to q.b and q.c; it has
 * no fields, so one instance can serve any dialog.
 */
package app.home.actions;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class HomeDialogAnimator implements DialogListeners.AnimationListener {

    public HomeDialogAnimator(HomeTestActivity activity) {

    }

    @Override
    public Animator inAnim(View target) {
        return q.b(target);

    }

    @Override
    public Animator outAnim(View target) {
        return q.c(target);
    }
}
