/*
 * Connects the ad library's splash callbacks to the splash activity. Show, error and click reports
 * are ignored, and only the skip-to-next-page signal acts, sending the activity on through
 * SplashActivity.goToMainOnce.
 */
package app.startup;

import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.syvabex.kch.rdhk.activity.main.SplashActivity;

public final class SplashAdAdapter implements SplashAdCallBack {
    public final SplashAdListener callback;

    /**
     * The cast in skipNextPager throws ClassCastException unless this listener is a
     * SplashActivity.
     */
    public SplashAdAdapter(SplashAdListener plashCallback) {
        this.callback = plashCallback;
    }

    @Override
    public void OnShow(boolean high) {
    }

    @Override
    public void OnError(boolean high, String msg, int code) {
    }

    @Override
    public void OnClick() {
    }

    @Override
    public void skipNextPager() {
        // The callback is the splash activity that showed the ad.
        SplashActivity.goToMainOnce((SplashActivity) callback);
    }
}
