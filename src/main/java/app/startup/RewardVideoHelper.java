/*
 * Shows a reward-video ad behind a loading dialog and turns the ad library's callbacks into
 * AdFlowCallback calls. The loading dialog closes when the ad shows or reports an error. After a
 * show, onAdShown runs at once and onAdSkipped runs one second later. Reward and close results
 * reach the callback half a second after the library reports them, while failures pass through at
 * once. The two static fields record the outcome of the most recent flow.
 */
package app.startup;

import android.os.Handler;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.d1m.z5be.zztfo.R;

public class RewardVideoHelper {
    /**
     * Set to 0 once an ad shows and to 1 after an unsuccessful error report; shared by every flow,
     * so a later flow overwrites it.
     */
    public static int errorState;
    /**
     * Holds isSuc of the latest reward report; reset to false whenever an ad shows.
     */
    public static boolean rewardVerified;


    public static void showRewardVideo(BFYBaseActivity activity, AdFlowCallback callback) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity, R.style.loading_progress);
        loadingDialog.messageView.setText("加载中..");
        // A freshly built dialog is not showing yet, so this always shows it.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        BFYAdMethod.showRewardVideoAd(activity, true,
                 BFYConfig.getAdServer(),
                BFYConfig.getOtherParamsForKey("adJson",""),
                new RewardVideoAdCallBack() {

            @Override
            public void onShowRewardVideo(boolean isSuc) {
                Log.i("TAG", "run: 运行是开始广告");
                errorState = 0;
                rewardVerified = false;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdShown();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Created inside the UI-thread runnable, this Handler binds to the UI
                        // thread's Looper, so onAdSkipped runs there 1000 ms after onAdShown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.onAdSkipped();
                            }
                        }, 1000);


                    }
                });

            }

            @Override
            public void onGetReward(boolean isSuc, int count, String name, int timeStamp, String orderNo) {
                Log.i("TAG", "run: onGetReward运行是开始广告==rewardVerify===" + isSuc + "========" + count + "======" + name+"====" +orderNo);
                rewardVerified = isSuc;
                // new Handler() uses the Looper of whatever thread delivers onGetReward; that
                // thread must have one, or the constructor throws.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReward(isSuc);
                    }
                }, 500);
            }

            @Override
            public void onCloseRewardVideo(boolean isSuc) {
                Log.i("TAG", "onCloseRewardVideo: " + isSuc);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            callback.onAdClosed(isSuc);
                    }
                }, 500);
            }

            @Override
            public void onErrorRewardVideo(boolean isSuc, String msg, int error, boolean isVideoLoaded) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Only unsuccessful errors are forwarded, with no delay and no UI-thread hop,
                // unlike the other callbacks.
                if (!isSuc) {
                    errorState = 1;
                    callback.onAdFailed();
                }
            }
        });
    }
}
