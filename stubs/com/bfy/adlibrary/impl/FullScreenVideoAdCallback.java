// Stand-in for the Bafenyi ad library's full-screen video callback, written from this app's calls.
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean isBelowNow, String msg, int errorCode);

    void onRewardSuccessShow();
}
