/*
 * Builds a dialog's show and hide animators from q.b and q.c on its root view, the same pair
 * HistoryDialogAnimator uses. The constructor ignores its activity argument.
 */
package app.history.listener;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class HistoryFadeAnimator implements DialogListeners.AnimationListener {
    public HistoryFadeAnimator(HistoryActivity activity) {
    }

    @Override
    public Animator inAnim(View root) {
        return q.b(root);
    }

    @Override
    public Animator outAnim(View root) {
        return q.c(root);
    }
}
