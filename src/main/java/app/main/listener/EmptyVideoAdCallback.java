/*
 * Fills in the full-screen video ad callback with empty bodies, so close, error and reward-shown
 * events are all ignored. The constructor's activity is not stored.
 */
package app.main.listener;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

public class EmptyVideoAdCallback implements FullScreenVideoAdCallback {
    public EmptyVideoAdCallback(MainActivity activity) {
    }

    @Override
    public void OnClose() {
    }

    @Override
    public void error(boolean isBelowNow, String msg, int errorCode) {
    }

    @Override
    public void onRewardSuccessShow() {
    }

}
