// Stand-in for the Bafenyi ad library's reward video callback, written from this app's calls.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean isSuc);

    void onGetReward(boolean isSuc, int count, String name, int timeStamp, String orderNo);

    void onCloseRewardVideo(boolean isSuc);

    void onErrorRewardVideo(boolean isSuc, String msg, int error, boolean isVideoLoaded);
}
