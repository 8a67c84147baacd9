// Stand-in for ButterKnife's view-finding helper under its short name, written from this app's calls.
package f.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {

    private c_2() {
    }

    /** Finds the required view {@code id} in {@code source}, cast to {@code cls}. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Finds the required view {@code id} in {@code source}. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
