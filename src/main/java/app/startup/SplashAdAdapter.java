package app.startup;

import com.bfy.adlibrary.impl.SplashAdCallBack;
import com.syvabex.kch.rdhk.activity.main.SplashActivity;

/**
 * Splash ad callback that acts only on skipNextPager; show, error and click are ignored.
 */
public final class SplashAdAdapter implements SplashAdCallBack {
    public final SplashCallback callback;

    public SplashAdAdapter(SplashCallback plashCallback) {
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
        // The callback must be a SplashActivity.LoadTask.LoadStep.SplashAdHandler, or this cast
        // throws.
        SplashActivity.goNextPage(((SplashActivity.LoadTask.LoadStep.SplashAdHandler) callback).outerC.outerB.activity);
    }
}
