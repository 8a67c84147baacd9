package g.i.a;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import app.anim.AnimMarker;
import app.home.actions.DelayedStateReset;

import l.a.a.DialogBuilder;

/**
 * Animations and buttons of the test screen's dialogs: enter and exit are q.b and q.c under
 * readable names, and the first-run permission dialog's know and refuse buttons are handled here.
 */
public final class AnimUtils {

    /**
     * How long the permission dialog's exit takes (its layer's duration) before the brightness
     * check starts.
     */
    public static final long DISMISS_MS = 1000L;

    public static Animator enter(View view) {
        return q.b(view);
    }

    public static Animator exit(View view) {
        return q.c(view);
    }

    /**
     * Know: dismisses the dialog and, once it has gone, starts the brightness check of the test
     * screen that showed it.
     */
    public static void handleKnow(AnimMarker marker, DialogBuilder dialog, View clicked) {
        dialog.dismiss();
        HomeTestActivity.DelayTask task = new HomeTestActivity.DelayTask((HomeTestActivity) clicked.getContext());
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStateReset(task), DISMISS_MS);
    }

    /**
     * Refuse: only dismisses the dialog.
     */
    public static void handleRefuse(AnimMarker marker, DialogBuilder dialog, View clicked) {
        dialog.dismiss();
    }

    /**
     * Starts in-animation pair {@code pair} (0x01: q.b, otherwise q.d) on the shown dialog's know
     * button, drawing the eye to it.
     */
    public static void start(int pair, DialogBuilder dialog) {
        View know = dialog.getView(R.id.tvKnow);
        if (know != null) {
            (pair == 0x01 ? q.b(know) : q.d(know)).start();
        }
    }
}
