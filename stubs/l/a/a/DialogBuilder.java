// Stand-in for a dialog library's builder under readable names, written from this app's calls.
package l.a.a;

import android.content.Context;

/** The dialog layer of {@link g_2} under readable names. */
public class DialogBuilder extends g_2 {

    public DialogBuilder(Context context) {
        super(context);
    }

    public void setLayoutRes(int layoutRes) {
        b(layoutRes);
    }

    /** Whether the back key closes the dialog. */
    public void setCancelable(boolean cancelable) {
        a(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        b(cancel);
    }

    public void setDimAmount(float dim) {
        a(dim);
    }

    public void setOverlayColor(int color) {
        a(color);
    }

    public void setGravity(int gravity) {
        d(gravity);
    }

    public void setDuration(long ms) {
        a(ms);
    }

    public void setAnimListener(v.a anim) {
        a(anim);
    }

    public void setFadeAnimator(v.a anim) {
        a(anim);
    }

    public void setDismissIds(int... ids) {
        for (int id : ids) {
            a(id, new int[0]);
        }
    }

    /** A click on {@code id} dismisses the dialog, then calls the listener. */
    public void setClickListener(int id, DialogListeners.ClickListener listener) {
        b(id, (dialog, clicked) -> listener.onClick(this, clicked));
    }

    public void setOnShowListener(v.b binder) {
        a(binder);
    }

    public void show() {
        b();
    }
}
