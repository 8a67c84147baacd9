/*
 * Returns a dialog's enter animator from q.d and its exit animator from q.e on the root view, a
 * different pair from the q.b/q.c listeners. The activity argument is dropped.
 */
package app.history.listener;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class HistoryPopAnimator implements DialogListeners.AnimationListener {
    public HistoryPopAnimator(HistoryActivity activity) {
    }

    @Override
    public Animator inAnim(View root) {
        return q.d(root);
    }

    @Override
    public Animator outAnim(View root) {
        return q.e(root);
    }
}
