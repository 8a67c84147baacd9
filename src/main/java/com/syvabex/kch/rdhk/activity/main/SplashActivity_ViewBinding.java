/*
 * Binds splash_container to SplashActivity.container, failing if it is absent or not a
 * FrameLayout. unbind clears nothing.
 */
package com.syvabex.kch.rdhk.activity.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.Utils;

/** @noinspection all*/
public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
