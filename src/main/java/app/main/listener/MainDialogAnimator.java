/*
 * Gives the main screen's dialogs their enter and exit animators by passing the root view to q.b
 * and q.c. Nothing from the activity is kept.
 */
package app.main.listener;

import android.animation.Animator;
import android.view.View;

import com.syvabex.kch.rdhk.activity.main.MainActivity;

import g.i.a.q;

import l.a.a.DialogListeners;

public class MainDialogAnimator implements DialogListeners.AnimationListener {
    public MainDialogAnimator(MainActivity activity) {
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
