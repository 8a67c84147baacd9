// Stand-in for the short-named Glide RequestBuilder this app calls, written from its calls.
package g.d.a;

import android.content.Context;
import android.widget.ImageView;

/** One image load: F is the model and I says it was set; into() hands it to the real Glide. */
public class RequestBuilder {
    public Object F;
    public boolean I;
    public final Object glide;
    public final RequestManager manager;
    public final Class<?> resourceClass;
    public final Context context;

    public RequestBuilder(Object glide, RequestManager manager, Class<?> resourceClass,
            Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** Loads the model into the view, or clears the view when no model was set. */
    public void into(ImageView view) {
        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(context);
        if (I) {
            requests.as(resourceClass).load(F).into(view);
        } else {
            requests.clear(view);
        }
    }
}
