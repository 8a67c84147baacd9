/*
 * Runs the launch screen up to MainActivity. initViews hands a SplashHostImpl, whose
 * onTimeStampReady calls showPrivacyNotice, to the timestamp request, and its tense-city callback
 * can show the same notice. After the notice, checkSdkReady waits up to 10 s for the SDK flag, and
 * initAdsAndSplash then sets up ads. It either polls up to 10 s for a splash ad or moves on after
 * 1 s. The navigated field, shared by goToMain, goToMainOnce and onDestroy, lets this screen start
 * MainActivity at most once.
 */
package com.syvabex.kch.rdhk.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.application.app;

import app.main.listener.SplashCallback;
import app.base.BaseActivity;
import app.startup.EmptyDialogListener;
import app.startup.DismissRefuseListener;
import app.startup.PrivacyDialogListener;
import app.startup.PrivacyDialogText;
import app.startup.SplashAdAdapter;
import app.startup.SplashAdListener;
import app.startup.SplashHost;
import app.startup.TimeStampCallback;

import l.a.a.DialogBuilder;

public class SplashActivity extends BaseActivity implements SplashAdListener {

    @BindView(R.id.splash_container)
    public FrameLayout container;
    public boolean navigated;

    /**
     * The tense-city callback shows the notice only while canShowDialog is true. Otherwise it just
     * sets pendingDialog.
     */
    public boolean canShowDialog;
    public boolean pendingDialog;
    public final String[] PER = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    public static void showPrivacyNotice(SplashActivity activity) {
        Context context = activity;
        // Returns before any work when view binding left container null.
        if (activity.container == null) {
            return;
        }
        //是否在初始化时申请权限
        app.getInstance().enabled = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");

        // enabled has already been set, true only when isApplyInitPermission is exactly "true".
        String appVersion = PreferenceUtil.getString("app_version", "");

        // A stored app_version that is non-empty and equal to g.c.a.c.b.e() skips the notice and
        // goes straight to checkSdkReady. A missing or different one shows the dialog.
        if (!TextUtils.isEmpty(appVersion) && appVersion.equals(g.c.a.c.b.e())) {
            activity.checkSdkReady();
        } else {
            SplashCallback splashCallback = new SplashCallback(activity);
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.setLayoutRes(R.layout.dialog_notice);
            dialogBuilder.setOverlayColor(ContextCompat.getColor(activity, R.color.color_2f3945_10));
            // Neither an outside touch nor the back key closes the notice, so only its buttons
            // move startup on.
            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setOnShowListener(EmptyDialogListener.INSTANCE);
            dialogBuilder.setKeepOpenClickListener(R.id.tvKnow, new DismissRefuseListener(splashCallback));
            dialogBuilder.setKeepOpenClickListener(R.id.tvRefuse, new PrivacyDialogListener(activity, splashCallback));
            dialogBuilder.setOnShowListener(dialog -> PrivacyDialogText.bindPrivacyText(context, dialog));
            dialogBuilder.show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //禁止左滑返回
        setSwipeBackEnable(false);
        SplashHost splashHost = new SplashHostImpl(this);

        // True only when update_version is empty or absent.
        boolean afterTimeStamp = BFYConfig.getOtherParamsForKey("update_version", "").equals("");
        BFYRequest.getTimeStamp(new TimeStampCallback(splashHost, afterTimeStamp));

       

        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET",
                "yingyongbao", new BFYMethodListener.ITenseCityCallback() {
                    @Override
                    public void onShowResult(boolean success, boolean tenaence, String publish_area, String code) {
                        // The result arguments are ignored. runOnUiThread puts the dialog on the
                        // UI thread, posting it when the callback runs on another thread.
                        if (canShowDialog) {
                            runOnUiThread(() -> showPrivacyNotice(SplashActivity.this));
                        } else {
                            pendingDialog = true;
                        }
                    }
                });
    }

    /**
     * Static wrappers over the instance steps. initAdsAndSplashFor is the one the oaid timer's
     * onFinish calls.
     */
    public static void checkSdkReadyFor(SplashActivity activity) {
        activity.checkSdkReady();
    }

    public static void initAdsAndSplashFor(SplashActivity activity) {
        activity.initAdsAndSplash();
    }

    /**
     * Proceeds at once when sdkInitialized is set, otherwise polls it every 500 ms for up to 10 s.
     * Example: if the flag turns true at 3.2 s, the tick near 3.5 s runs initAdsAndSplash and
     * cancels the timer.
     */
    public final void checkSdkReady() {
        if (app.getInstance().sdkInitialized) {
            initAdsAndSplash();
        } else {
            oaidTimer = new CountDownTimer(10 * 1000, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (app.getInstance().sdkInitialized) {
                        // The null check and the reset let this branch run initAdsAndSplash only
                        // once. A later tick sees null and does nothing more.
                        if (oaidTimer != null) {
                            initAdsAndSplash();
                            oaidTimer.cancel();
                        }
                        oaidTimer = null;
                    }
                }

                // After 10 s without the flag, onOaidTimeout is called and startup still goes on
                // to initAdsAndSplash.
                @Override
                public void onFinish() {
                    g.c.a.c.b.b("oaid_", "error");
                    app.getInstance().onOaidTimeout();
                    initAdsAndSplashFor(SplashActivity.this);
                }
            };
            oaidTimer.start();

        }
    }

    public final void initAdsAndSplash() {
        // PhoneState is written by onRequestPermissionsResult when READ_PHONE_STATE is granted,
        // and stays false until then.
        boolean phoneState = PreferenceUtil.getBoolean("PhoneState", false);
        BFYMethod.setPhoneState(phoneState);
        //bfy_report
        BFYMethod.report(SplashActivity.this, "");
        //广告初始化拆分
        BFYAdMethod.initAd(this, getResources().getString(com.qq.e.R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);

        // When g.i.a.q.f() is true, the ad SDK is polled every 500 ms for up to 10 s. Otherwise
        // MainActivity opens after a fixed 1 s.
        if (g.i.a.q.f()) {
            adTimer = new CountDownTimer(10 * 1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks return early until isNotInitAd is false and isTTInit is true.
                    if (BFYAdMethod.isNotInitAd() || !BFYAdMethod.isTTInit()) {
                        return;
                    }
                    if (adTimer != null) {
                        // allowAd is true when f() is false, when "is_pro" is set, or when
                        // getTenseCity() is true.
                        final boolean allowAd = (!(g.i.a.q.f() && !PreferenceUtil.getBoolean("is_pro", false)) || BFYConfig.getTenseCity());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable runs later, when the activity may already be
                                // finishing, and then no ad is shown.
                                if (!isFinishing()) {
                                    BFYAdMethod.showSplashAd(SplashActivity.this, container, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), allowAd, BFYConfig.getOtherParamsForKey("splashAd", "one"), new SplashAdAdapter(SplashActivity.this));
                                }
                            }
                        });
                        // Cancelling stops onFinish, so the 10 s fallback to MainActivity fires
                        // only when the SDK never became ready.
                        adTimer.cancel();
                    }
                    adTimer = null;

                }

                @Override
                public void onFinish() {
                    goToMainOnce(SplashActivity.this);
                }
            };
            adTimer.start();
        } else {
            new Handler().postDelayed(this::goToMain, 1000);
        }
    }

    /**
     * Uses the same guard as goToMain. finish removes the splash, so back from MainActivity does
     * not return to it.
     */
    public static void goToMainOnce(SplashActivity activity) {
        if (activity.navigated) {
            return;
        }
        activity.navigated = true;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public final void goToMain() {
        if (navigated) {
            return;
        }
        navigated = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public CountDownTimer adTimer;
    public CountDownTimer oaidTimer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen that is gone opens nothing: its waits stop, and a later ad skip or delayed
        // goToMain returns.
        navigated = true;
        if (oaidTimer != null) {
            oaidTimer.cancel();
        }
        if (adTimer != null) {
            adTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (container == null) {
            return;
        }
        // Empty arrays mean the request was interrupted, so nothing is recorded and startup does
        // not resume here.
        if (permissions.length == 0) {
            return;
        }
        // Only request code 1315 is handled; any other code has no effect.
        if (requestCode == 1315) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {


                PreferenceUtil.put("PhoneState", true);

            }
            // Startup continues whether or not the permission was granted; only the PhoneState
            // value differs.
            checkSdkReady();
        }
    }
}
