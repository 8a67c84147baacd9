// Stand-in for a dialog library's callback interfaces, written from this app's calls.
package l.a.a;

import android.animation.Animator;
import android.view.View;

public interface v {

    /** In and out animators for a dialog's content. */
    interface a {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    /** Binds the views of a shown dialog. */
    interface b {
        void a(g_2 dialog);
    }

    /** Click on a view of the dialog. */
    interface c_2 extends DialogListeners.ClickListener {
        void a(g_2 dialog, View clicked);

        @Override
        default void onClick(DialogBuilder dialog, View clickedView) {
            a(dialog, clickedView);
        }
    }
}
