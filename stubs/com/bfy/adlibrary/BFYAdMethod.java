// Stand-in for the Bafenyi ad library's entry points, written from this app's calls.
package com.bfy.adlibrary;

import android.app.Activity;
import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * The ad service is not rebuilt: ads are blank and report their events on the main looper.
 * Initialisation holds for the current application only.
 */
public final class BFYAdMethod {
    /** Whether a reward video is watched to the end; a test may set it false. */
    public static boolean watched = true;
    private static int initApp;

    private BFYAdMethod() {
    }

    private static int currentApp() {
        Application app = AppGlobals.getInitialApplication();
        return app == null ? 0 : System.identityHashCode(app);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initAd(Context context, String appName, boolean debug, String adJson, boolean useTextureView) {
        initApp = currentApp();
    }

    public static boolean isNotInitAd() {
        return initApp == 0 || initApp != currentApp();
    }

    public static boolean isTTInit() {
        return !isNotInitAd();
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson,
            boolean showAd, String splashAdType, SplashAdCallBack callBack) {
        post(callBack::skipNextPager);
    }

    public static void showRewardVideoAd(Activity activity, boolean showLoading, String adServer, String adJson,
            RewardVideoAdCallBack callBack) {
        boolean done = watched;
        int seconds = (int) (System.currentTimeMillis() / 1000);
        post(() -> callBack.onShowRewardVideo(true));
        post(() -> callBack.onGetReward(done, 1, "", seconds, ""));
        post(() -> callBack.onCloseRewardVideo(done));
    }

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson,
            FullScreenVideoAdCallback callBack) {
        Log.i("BFYAdMethod", "full-screen video ad shown (blank)");
        post(callBack::OnClose);
    }
}
