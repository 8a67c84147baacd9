// Stand-in for a dialog library's callback interfaces, written from this app's calls.
package l.a.a;

import android.animation.Animator;
import android.view.View;

public interface DialogListeners {

    /** Click on a view of the dialog. */
    interface ClickListener {
        void onClick(DialogBuilder dialog, View clickedView);
    }

    /** In and out animators for a dialog's content. */
    interface AnimationListener {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    /** Fills the views of a shown dialog. */
    interface OnShowListener {
        void onShow(DialogBuilder dialog);
    }
}
