/*
 * Receives the stages of a reward-video ad flow as RewardVideoHelper reports them.
 */
package app.startup;

public interface AdFlowCallback {
    void onAdShown();
    void onAdSkipped();
    void onReward(boolean reward);
    void onAdClosed(boolean close);
    void onAdFailed();
}
