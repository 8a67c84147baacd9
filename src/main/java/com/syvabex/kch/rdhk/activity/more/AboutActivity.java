/*
 * Runs the about screen. It fills in the app name and a version line, and keeps the version hidden
 * until a burst of quick taps on the about area. It marks the privacy row with a red dot while the
 * stored privacy value differs from the remote one. The binding class routes six tappable views to
 * onViewClicked, which opens the policy pages, the contact or attention screen or an update check,
 * or closes the screen.
 */
package com.syvabex.kch.rdhk.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.blankj.utilcode.util.ToastUtils;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.application.app;

import app.gradle.GradleDependencies;
import app.base.BaseActivity;
import g.c.a.c.SPUtils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.ll_about)
    public LinearLayout ll_about;
    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.text_view_app_name)
    public TextView appNameTextView;
    @BindView(R.id.iv_red)
    public ImageView iv_red;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;

    /**
     * Quick-tap state shared with isClickFiveTimes: the count of taps each under 400 ms after the
     * one before, and the time of the last tap. That time starts at zero, so the first tap counts
     * as slow.
     */
    public int clickCount = 0;
    public long lastClickTime2;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void initAnylayerShow() {
    }

    // Returns true on the fifth click in a row with less than 400 ms between clicks
    public static boolean isClickFiveTimes(AboutActivity activity) {
        long currentTime = System.currentTimeMillis();

        long betweenTime = Math.abs(currentTime - activity.lastClickTime2);

        boolean isInBound = (betweenTime < 400);

        // Trace: six taps 300 ms apart give counts 0, 1, 2, 3, 4, 5, so the sixth returns true,
        // and any gap of 400 ms or more resets the count to 0. Math.abs keeps a backward clock
        // jump from passing as quick.
        if (!isInBound) {
            activity.clickCount = 0;
        } else {
            activity.clickCount += 1;
        }
        Log.i("TAG", "isClickFiveTimes: 1111111" + activity.clickCount);
        activity.lastClickTime2 = currentTime;
        boolean isFiveClick = activity.clickCount >= 5;

        // After a hit, the next true needs five more quick taps.
        if (isFiveClick) {
            activity.clickCount = 0;
        }

        return isFiveClick;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        iv_new_update.setVisibility(app.initialized ? View.VISIBLE : View.INVISIBLE);
        // Joined as the label, a value from g.c.a.c.b.e(), a slash, then the dependency version
        // that BFYMethod reports for GradleDependencies.
        tvVersionCode.setText(String.format("%s %s/%s", getString(R.string.version), g.c.a.c.b.e(), BFYMethod.getRelyVersion(GradleDependencies.DEPENDENCIES)));
        appNameTextView.setText(g.c.a.c.b.b());
        // Once revealed, it stays visible for the rest of this instance.
        tvVersionCode.setVisibility(View.INVISIBLE);
        ll_about.setOnClickListener(v -> {
            if (isClickFiveTimes(AboutActivity.this)) {
                tvVersionCode.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lookups share the same default, so the dot is hidden when nothing is stored and
        // nothing is configured. Running this in onResume refreshes the dot on return from the
        // privacy page.
        if (SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) {
            iv_red.setVisibility(View.INVISIBLE);
        } else {
            iv_red.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.pop_icon, R.id.push_privacy, R.id.push_termsofuse, R.id.push_contact, R.id.push_update, R.id.push_attention})
    public void onViewClicked(View view) {
        if (isRapidClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.push_privacy:
                // Stored before the page opens so that the next onResume finds matching values.
                SPUtils.getInstance().put("PrivacyPolicy", BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""));
                BFYMethod.openUrl(this, UrlType.UrlTypePrivacy);
                break;
            case R.id.push_termsofuse:
                BFYMethod.openUrl(this, UrlType.UrlTypeUserAgreement);
                break;
            case R.id.push_contact:
                intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.pop_icon:
                finish();
                break;
            case R.id.push_update:
                BFYMethod.getUpdateType(false, true, new BFYMethodListener.GetUpdateResult() {
                    @Override
                    public void onResult(ShowUpdateType showUpdateType) {
                        // BFYMethod delivers the result here. ShowUpdateTypeNone alone gets the
                        // latest-version toast text, and any other type starts updateApk.
                        if (showUpdateType == ShowUpdateType.ShowUpdateTypeNone) {
                            ToastUtils.b(AboutActivity.this.getResources().getString(R.string.toast_latest_version));
                        } else {
                            BFYMethod.updateApk(AboutActivity.this);
                        }
                    }
                });
                break;
            case R.id.push_attention:
                intent = new Intent(this, AttentionActivity.class);
                startActivity(intent);
                break;
        }
    }
}
