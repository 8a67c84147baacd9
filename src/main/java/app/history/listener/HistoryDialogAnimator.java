/*
 * Supplies a dialog's enter and exit animators by passing its root view to q.b and q.c. The
 * activity given to the constructor is not kept.
 */
package app.history.listener;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class HistoryDialogAnimator implements DialogListeners.AnimationListener {
    public HistoryDialogAnimator(HistoryActivity activity) {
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
