/*
 * Adapts SplashActivity to SplashHost: onTimeStampReady starts the privacy-notice step through
 * showPrivacyNotice.
 */
package com.syvabex.kch.rdhk.activity.main;

import app.startup.SplashHost;

public class SplashHostImpl implements SplashHost {

    public final SplashActivity activity;

    public SplashHostImpl(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeStampReady() {
        SplashActivity.showPrivacyNotice(activity);
    }
}
