// Stand-in for the Bafenyi ad library's splash ad callback, written from this app's calls.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnShow(boolean high);

    void OnError(boolean high, String msg, int code);

    void OnClick();

    void skipNextPager();
}
