// Stand-in for the short-named Glide entry point this app calls, written from its calls.
package g.d.a;

import android.content.Context;

/** Entry point under the app's short name; with(Context) wraps the real Glide. */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.get(context), context);
    }
}
