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
public class DialogBuilder {

    private record Click(int id, DialogListeners.ClickListener listener, boolean dismisses) {
    }

    private final Context context;
    private final List<DialogListeners.OnShowListener> binders = new ArrayList<>();
    private final List<Click> clicks = new ArrayList<>();
    private int layoutRes;
    private boolean cancelOutside = true;
    private boolean cancelBack = true;
    private float dimAmount = -1f;
    private int overlayColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private long duration = -1L;
    private DialogListeners.AnimationListener animators;
    private Dialog dialog;
    private View content;
    private boolean dismissing;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; return this; }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) { this.cancelOutside = cancel; return this; }

    /** Whether the back key closes the dialog. */
    public DialogBuilder setCancelable(boolean cancelable) { this.cancelBack = cancelable; return this; }

    public DialogBuilder setDimAmount(float dimAmount) { this.dimAmount = dimAmount; return this; }

    public DialogBuilder setOverlayColor(int overlayColor) { this.overlayColor = overlayColor; return this; }

    public DialogBuilder setGravity(int gravity) { this.gravity = gravity; return this; }

    public DialogBuilder setDuration(long ms) { this.duration = ms; return this; }

    public DialogBuilder setAnimListener(DialogListeners.AnimationListener animators) { this.animators = animators; return this; }

    /** Runs once the dialog is shown, to fill its views. */
    public DialogBuilder setOnShowListener(DialogListeners.OnShowListener binder) { binders.add(binder); return this; }

    /** Clicks on these ids dismiss the dialog. */
    public DialogBuilder setDismissIds(int... ids) {
        for (int id : ids) {
            clicks.add(new Click(id, null, true));
        }
        return this;
    }

    /** A click on {@code id} dismisses the dialog, then calls the listener. */
    public DialogBuilder setClickListener(int id, DialogListeners.ClickListener listener) { clicks.add(new Click(id, listener, true)); return this; }

    /** A click on {@code id} only calls the listener; the dialog stays. */
    public DialogBuilder setKeepOpenClickListener(int id, DialogListeners.ClickListener listener) { clicks.add(new Click(id, listener, false)); return this; }

    /** A view of the shown dialog, or null before it is shown. */
    public <T extends View> T getView(int id) {
        return content == null ? null : content.findViewById(id);
    }

    /** Shows the dialog, runs the binders in order, then the in animator. */
    public DialogBuilder show() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (cancelBack) {
                    dismiss();
                }
            }
        };
        dialog.setCancelable(cancelBack);
        dialog.setCanceledOnTouchOutside(false);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(overlayColor);
        root.setOnClickListener(view -> {
            if (cancelOutside) {
                dismiss();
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
                        dismiss();
                    }
                    if (click.listener() != null) {
                        click.listener().onClick(this, clicked);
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
        for (DialogListeners.OnShowListener binder : binders) {
            binder.onShow(this);
        }
        start(animators == null ? null : animators.inAnim(content), false);
        return this;
    }

    /** Runs the out animator, then dismisses the Dialog; later calls do nothing. */
    public void dismiss() {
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
