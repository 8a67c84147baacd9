// Stand-in for a dialog library's dialog layer over an activity, written from this app's calls.
package l.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A full-screen dialog: an overlay-coloured root with the content layout placed at a gravity. */
public class g_2 {

    /** Dismisses the dialog (callers write {@code dialog.a_4.a()}). */
    public interface Dismiss {
        void a();
    }

    private record Click(int id, v.c_2 listener, boolean dismisses) {
    }

    public final Dismiss a_4 = this::close;

    private final Context context;
    private final List<v.b> binders = new ArrayList<>();
    private final List<Click> clicks = new ArrayList<>();
    private int layoutRes;
    private boolean cancelOutside = true;
    private boolean cancelBack = true;
    private float dimAmount = -1f;
    private int overlayColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private long duration = -1L;
    private v.a animators;
    private Dialog dialog;
    private View content;
    private boolean dismissing;

    public g_2(Context context) {
        this.context = context;
    }

    public g_2 b(int layoutRes) { this.layoutRes = layoutRes; return this; }

    public g_2 b(boolean cancelOnOutsideTouch) { this.cancelOutside = cancelOnOutsideTouch; return this; }

    public g_2 a(boolean cancelOnBack) { this.cancelBack = cancelOnBack; return this; }

    public g_2 a(float dimAmount) { this.dimAmount = dimAmount; return this; }

    public g_2 a(int overlayColor) { this.overlayColor = overlayColor; return this; }

    public g_2 d(int gravity) { this.gravity = gravity; return this; }

    public g_2 a(long durationMs) { this.duration = durationMs; return this; }

    public g_2 a(v.a animators) { this.animators = animators; return this; }

    public g_2 a(v.b binder) { binders.add(binder); return this; }

    /** Clicks on these ids dismiss the dialog. */
    public g_2 a(int id, int... ids) {
        clicks.add(new Click(id, null, true));
        for (int other : ids) {
            clicks.add(new Click(other, null, true));
        }
        return this;
    }

    /** A click on {@code id} dismisses the dialog, then calls the listener. */
    public g_2 b(int id, v.c_2 listener) { clicks.add(new Click(id, listener, true)); return this; }

    /** A click on {@code id} only calls the listener. */
    public g_2 a(int id, v.c_2 listener) { clicks.add(new Click(id, listener, false)); return this; }

    /** A view of the shown dialog, or null before it is shown. */
    public <T extends View> T c(int id) {
        return content == null ? null : content.findViewById(id);
    }

    /** Shows the dialog, runs the binders in order, then the in animator. */
    public g_2 b() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (cancelBack) {
                    close();
                }
            }
        };
        dialog.setCancelable(cancelBack);
        dialog.setCanceledOnTouchOutside(false);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(overlayColor);
        root.setOnClickListener(view -> {
            if (cancelOutside) {
                close();
            }
        });
        // The activity's own inflater carries the app's inflater factory.
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        content = inflater.inflate(layoutRes, root, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        root.addView(content, params);
        for (Click click : clicks) {
            View view = content.findViewById(click.id());
            if (view != null) {
                view.setOnClickListener(clicked -> {
                    if (click.dismisses()) {
                        close();
                    }
                    if (click.listener() != null) {
                        click.listener().a(this, clicked);
                    }
                });
            }
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (dimAmount >= 0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        dialog.show();
        for (v.b binder : binders) {
            binder.a(this);
        }
        start(animators == null ? null : animators.inAnim(content), false);
        return this;
    }

    /** Runs the out animator, then dismisses the Dialog; later calls do nothing. */
    private void close() {
        if (dialog == null || dismissing) {
            return;
        }
        dismissing = true;
        if (!start(animators == null ? null : animators.outAnim(content), true)) {
            dialog.dismiss();
        }
    }

    private boolean start(Animator animator, boolean thenDismiss) {
        if (animator == null) {
            return false;
        }
        if (duration > 0) {
            animator.setDuration(duration);
        }
        if (thenDismiss) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dialog.dismiss();
                }
            });
        }
        animator.start();
        return true;
    }
}
