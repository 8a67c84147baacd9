// Stand-in for a dialog library's callback interfaces under readable names, written from this app's calls.
package l.a.a;

import android.view.View;

public interface DialogListeners {

    interface ClickListener {
        void onClick(DialogBuilder dialog, View clickedView);
    }

    interface AnimationListener extends v.a {
    }
}
