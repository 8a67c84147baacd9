// Stand-in for the short-named Glide RequestManager this app calls, written from its calls.
package g.d.a;

import android.content.Context;

/** Holds the real Glide instance (a) and the context loads start from (b). */
public class RequestManager {
    public final com.bumptech.glide.Glide a;
    public final Context b;

    public RequestManager(com.bumptech.glide.Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
