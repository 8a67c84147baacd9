// Stand-in for the AndroidUtilCode library's ToastUtils, written from this app's calls.
package com.blankj.utilcode.util;

import android.app.AppGlobals;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short toasts on the application, always from the main thread. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void a(int resId) {
        b(AppGlobals.getInitialApplication().getString(resId));
    }

    public static void b(String text) {
        Runnable show = () -> Toast.makeText(AppGlobals.getInitialApplication(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
