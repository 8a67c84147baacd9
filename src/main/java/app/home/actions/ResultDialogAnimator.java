/*
 * Supplies a dialog's enter and exit animators by passing the target view to q.d and q.e, unlike
 * the q.b and q.c pair in HomeDialogAnimator; it has no fields.
 */
package app.home.actions;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class ResultDialogAnimator implements DialogListeners.AnimationListener {

    public ResultDialogAnimator(HomeTestResultActivity activity) {

    }

    @Override
    public Animator inAnim(View target) {
        return q.d(target);
    }

    @Override
    public Animator outAnim(View target) {
        return q.e(target);
    }
}
