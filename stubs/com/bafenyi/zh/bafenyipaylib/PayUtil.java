// Stand-in for the Bafenyi pay library's billing, written from this app's calls.
package com.bafenyi.zh.bafenyipaylib;

import android.app.Activity;
import android.app.AppGlobals;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Billing is not rebuilt: every purchase answers unpaid unless a test has called setPaid(true),
 * which holds for the current application only.
 */
public final class PayUtil {
    private static int paidApp;

    private PayUtil() {
    }

    private static int currentApp() {
        Application app = AppGlobals.getInitialApplication();
        return app == null ? 0 : System.identityHashCode(app);
    }

    public static void setPaid(boolean paid) {
        paidApp = paid ? currentApp() : 0;
    }

    private static boolean isPaid() {
        return paidApp != 0 && paidApp == currentApp();
    }

    public static void pay(Activity activity, String money, PayListener.GetPayResult result) {
        answer(activity, result);
    }

    public static void restorePay(Activity activity, PayListener.GetPayResult result) {
        answer(activity, result);
    }

    public static void checkOrderForHome(Application app, Activity activity, String appId, String secret,
            String productId, String productName, String money, boolean showToast, PayListener.GetPayResult result) {
        if (isPaid()) {
            new Handler(Looper.getMainLooper()).post(result::onSuccess);
        }
    }

    private static void answer(Activity activity, PayListener.GetPayResult result) {
        if (isPaid()) {
            new Handler(Looper.getMainLooper()).post(result::onSuccess);
        } else {
            Toast.makeText(activity, "支付暂不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
