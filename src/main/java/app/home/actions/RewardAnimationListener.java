/*
 * Listens to an animation on the result activity; start and repeat only log. When the animation
 * ends, it clears iv_rote, hides cl_rote and plays a reward video through RewardVideoHelper. The
 * AdFlowCallback logs each stage and resets the helper's static errorState. On a close with true
 * it reopens HomeTestActivity in non-pro mode, and otherwise it shows a toast saying the reward
 * needs the video watched to the end.
 */
package app.home.actions;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;

import app.startup.AdFlowCallback;
import app.startup.RewardVideoHelper;

public class RewardAnimationListener implements Animation.AnimationListener {
    public final HomeTestResultActivity activity;

    public RewardAnimationListener(HomeTestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Log.i("TAG", "RUN ========onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.iv_rote.clearAnimation();
        activity.cl_rote.setVisibility(View.GONE);

        RewardVideoHelper.showRewardVideo(activity, new AdFlowCallback() {
            @Override
            public void onAdSkipped() {
                Log.i("TAG", "RUN ========onGetReward");
            }

            @Override
            public void onReward(boolean b) {
                Log.i("TAG", "RUN ========isRewardSuccess" + RewardVideoHelper.rewardVerified);
            }

            @Override
            public void onAdFailed() {
                Log.i("TAG", "RUN ========onRewardAgainError");
                // Only a value of 1 is reset to 0 on failure; any other errorState is left as it
                // is.
                if (RewardVideoHelper.errorState == 1)
                    RewardVideoHelper.errorState = 0;
            }

            @Override
            public void onAdClosed(boolean b) {
                Log.i("TAG", "RUN ========onRewardSuccessShow");
                // Closing always resets errorState to 0, whatever b is.
                RewardVideoHelper.errorState = 0;

                // A true b restarts the test screen with is_pro false and finishes this activity
                // so it does not stay behind it.
                if (b) {
                    Intent intent = new Intent(activity, HomeTestActivity.class);
                    intent.putExtra("is_pro", false);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "未看完，不能获得奖励！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdShown() {
                Log.i("TAG", "RUN ========onShowSuccess");
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Log.i("TAG", "RUN ========onAnimationRepeat");
    }
}
