// Stand-in for the double-click guard library's entry point, written from this app's calls.
package g.k.a.b;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * App-wide double-click guard: wraps every view's click listener so the second click of a
 * double click (within windowMs of the previous accepted click on that view) is dropped.
 */
public final class a {
    private a() {
    }

    public static void a(Application app, long windowMs, Class<?> exempt) {
        app.registerActivityLifecycleCallbacks(new Callbacks(windowMs, exempt));
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final long windowMs;
        private final Class<?> exempt;
        private final Set<View> watched = Collections.newSetFromMap(new WeakHashMap<>());

        Callbacks(long windowMs, Class<?> exempt) {
            this.windowMs = windowMs;
            this.exempt = exempt;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity.getWindow() == null) {
                return;
            }
            View decor = activity.getWindow().getDecorView();
            wrapTree(decor);
            if (watched.add(decor)) {
                decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> wrapTree(decor));
            }
        }

        private void wrapTree(View view) {
            wrap(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    wrapTree(group.getChildAt(i));
                }
            }
        }

        private void wrap(View view) {
            try {
                Field infoField = View.class.getDeclaredField("mListenerInfo");
                infoField.setAccessible(true);
                Object info = infoField.get(view);
                if (info == null) {
                    return;
                }
                Field clickField = info.getClass().getDeclaredField("mOnClickListener");
                clickField.setAccessible(true);
                Object listener = clickField.get(info);
                if (!(listener instanceof View.OnClickListener) || listener instanceof Guard
                        || (exempt != null && exempt.isInstance(listener))) {
                    return;
                }
                clickField.set(info, new Guard((View.OnClickListener) listener, windowMs));
            } catch (Throwable ignored) {
                // Leave the view alone.
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** Drops a click within windowMs of the last accepted one; a drop resets the pair. */
    private static final class Guard implements View.OnClickListener {
        private final View.OnClickListener inner;
        private final long windowMs;
        private long lastAccepted;
        private boolean armed;

        Guard(View.OnClickListener inner, long windowMs) {
            this.inner = inner;
            this.windowMs = windowMs;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.uptimeMillis();
            if (armed && now - lastAccepted < windowMs) {
                armed = false;
                return;
            }
            armed = true;
            lastAccepted = now;
            inner.onClick(v);
        }
    }
}
