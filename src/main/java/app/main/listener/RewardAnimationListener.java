/*
 * When the spinning animation ends, hides its container and launches a reward video through
 * RewardVideoHelper. The callback opens HomeTestActivity with is_pro false only if the ad reports
 * success when it closes; otherwise it shows a short toast. It also resets the shared static
 * RewardVideoHelper.errorState, on every close and on a failure only when the state is 1. The
 * remaining callbacks only log.
 */
package app.main.listener;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

import app.startup.AdFlowCallback;
import app.startup.RewardVideoHelper;

public class RewardAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public RewardAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation is cleared and its container set to GONE before the video is requested, so
        // the overlay does not stay on screen behind or after the ad.
        activity.iv_rote.clearAnimation();
        activity.cl_rote.setVisibility(View.GONE);
        RewardVideoHelper.showRewardVideo(activity, new AdFlowCallback() {
            @Override public void onReward(boolean isRewardSuccess) {
                Log.i("TAG", "AAAAAAAAAA=======isRewardSuccess: ");
            }

            @Override public void onAdClosed(boolean success) {
                Log.i("TAG", "AAAAAAAAAA=======onRewardSuccessShow: ");
                // The reset happens on every close, whether the reward was earned or not.
                RewardVideoHelper.errorState = 0;
                if (success) {
                    Intent intent = new Intent(activity, HomeTestActivity.class);
                    // is_pro false marks this reward path, as opposed to the paid dialog paths,
                    // which pass true.
                    intent.putExtra("is_pro", false);
                    activity.startActivity(intent);
                } else Toast.makeText(activity, "未看完，不能获得奖励！", Toast.LENGTH_SHORT).show();
            }

            @Override public void onAdShown() {
                Log.i("TAG", "AAAAAAAAAA=======onShowSuccess: ");
            }

            @Override public void onAdFailed() {
                // Only a state of 1 is cleared on failure; any other value is left as it is.
                if (RewardVideoHelper.errorState == 1) RewardVideoHelper.errorState = 0;
                Log.i("TAG", "AAAAAAAAAA=======onRewardAgainError: ");
            }

            @Override public void onAdSkipped() {
                Log.i("TAG", "AAAAAAAAAA=======onGetReward: ");
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
