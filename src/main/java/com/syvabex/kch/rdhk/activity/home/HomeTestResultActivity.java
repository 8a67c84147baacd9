/*
 * Result screen shown after a color-vision test: it reads the result type from the intent, sets
 * the icon, title and colors from ColorBlindnessHelper, and saves a timed record of the
 * description. One click handler routes the back, share, retry and pro-retry buttons. Whether a
 * retry plays a reward animation, opens a purchase dialog or goes straight back to
 * HomeTestActivity depends on the ad flag, the review flag and the stored "is_pro" preference. A
 * successful purchase goes through showVipDialog, which stores "is_pro" and offers a pro test.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;

import app.base.BaseActivity;
import app.colorblind.ColorBlindnessHelper;
import app.home.actions.PayCallback;
import app.home.actions.ProBannerBinder;
import app.home.actions.ResultDialogAnimator;
import app.home.actions.RewardAnimationListener;
import app.startup.TimedRecord;

import java.util.ArrayList;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HomeTestResultActivity extends BaseActivity {

    @BindView(R.id.bottom_img) public ImageView bottom_img;
    @BindView(R.id.content_bottom_img) public LinearLayout content_bottom_img;
    @BindView(R.id.result_icon) public ImageView result_icon;
    @BindView(R.id.result_title) public TextView result_title;
    @BindView(R.id.pro_img) public ImageView pro_img;
    @BindView(R.id.once_again) public TextView once_again;
    @BindView(R.id.iv_rote) public ImageView iv_rote;
    @BindView(R.id.cl_rote) public ConstraintLayout cl_rote;
    /**
     * Set from the "result_type" extra in initViews; every helper lookup below uses it.
     */
    public ColorBlindnessHelper.ResultType resultType;
    public ColorBlindnessHelper resultHelper = new ColorBlindnessHelper();
    /**
     * Reset to zero before each purchase dialog is built.
     */
    public int tapCount = 0;


    @Override public int getLayoutResId() {
        return R.layout.activity_home_test_result;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the caller must pass extras containing
        // "result_type".
        resultType = (ColorBlindnessHelper.ResultType) getIntent().getExtras().getSerializable("result_type");
        // Removes the drawables on the retry label whenever no reward step will run: ads are off,
        // the app is in review, or the user is pro. This condition is the exact negation of the
        // check in the once_again case.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("is_pro", false)) {
            once_again.setCompoundDrawablesRelative(null, null, null, null);
        }
        setOnClickListeners(new int[]{R.id.pop_icon, R.id.once_again, R.id.share_icon, R.id.once_again_pro}
                , view -> {
                    switch (view.getId()) {
                        case R.id.pop_icon:
                            finish();
                            break;
                        case R.id.share_icon:
                            BFYMethod.share(this);
                            break;
                        case R.id.once_again:
                            // Non-pro users with ads on and outside review must go through the
                            // rotation animation first, with RewardAnimationListener receiving its
                            // callbacks. Everyone else restarts the test at once, keeping the
                            // "is_pro" extra this screen was opened with.
                            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("is_pro", false)) {
                                Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
                                // Keeps the final rotated frame and plays the animation a single
                                // time.
                                animation.setFillAfter(true);
                                animation.setRepeatCount(0);
                                animation.setAnimationListener(new RewardAnimationListener(this));
                                // cl_rote holds the rotating image, so it is made visible before
                                // the animation starts.
                                cl_rote.setVisibility(View.VISIBLE);
                                iv_rote.startAnimation(animation);
                            } else {
                                Intent intent = new Intent(this, HomeTestActivity.class);
                                intent.putExtra("is_pro", getIntent().getBooleanExtra("is_pro", false));
                                startActivity(intent);
                                finish();
                            }
                            break;
                        case R.id.once_again_pro:
                            // With ads off or in review, the pro test opens without payment.
                            // Otherwise stored pro users go straight in and everyone else sees the
                            // purchase dialog.
                            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                                if (PreferenceUtil.getBoolean("is_pro", false)) {
                                    Intent intent = new Intent(this, HomeTestActivity.class);
                                    intent.putExtra("is_pro", true);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    {
                                        tapCount = 0;
                                        // The same list is handed to ProBannerBinder, which runs
                                        // when the dialog is shown.
                                        ArrayList<View> viewList = new ArrayList<>();
                                        // Purchase dialog that is cancelled by a touch outside it.
                                        // Pay and the two close controls are registered with
                                        // setClickListener, while restore, terms and privacy use
                                        // setKeepOpenClickListener.
                                        new DialogBuilder(this)
                                                .setLayoutRes(R.layout.dialog_pro_vip)
                                                .setCanceledOnTouchOutside(true)
                                                .setOverlayColor(getResources().getColor(R.color.color_2f3945_10))
                                                .setDimAmount(0.05f)
                                                .setGravity(Gravity.CENTER)
                                                .setAnimListener(new ResultDialogAnimator(this))
                                                .setOnShowListener(new ProBannerBinder(this, viewList))
                                                .setClickListener(R.id.pay_btn, (dialog, clickedView) -> {
                                                    // Ignores the tap when isRapidClick reports it as a
                                                    // rapid repeat.
                                                    if (isRapidClick()) return;
                                                    // The amount is read from the BFYConfig parameter
                                                    // "money" and defaults to "6". Only this success
                                                    // callback leads to showVipDialog, which stores the
                                                    // pro flag.
                                                    PayUtil.pay(this, BFYConfig.getOtherParamsForKey("money", "6"), () -> {
                                                        showVipDialog();
                                                    });
                                                })
                                                .setClickListener(R.id.iv_pro_back, (dialog, clickedView) -> {
                                                })
                                                .setClickListener(R.id.top_close_view, (dialog, clickedView) -> {
                                                })
                                                .setKeepOpenClickListener(R.id.tv_pro_restore, (dialog, clickedView) -> {
                                                    if (isRapidClick()) return;
                                                    // PayCallback receives both this activity and the
                                                    // open dialog.
                                                    PayUtil.restorePay(this, new PayCallback(this, dialog));
                                                })
                                                .setKeepOpenClickListener(R.id.push_termsofuse, (dialog, clickedView) -> {
                                                    if (isRapidClick()) return;
                                                    // Opens the user agreement; the privacy handler
                                                    // below does the same for the privacy policy.
                                                    BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeUserAgreement);
                                                })
                                                .setKeepOpenClickListener(R.id.push_privacy, (dialog, clickedView) -> {
                                                    if (isRapidClick()) return;
                                                    BFYMethod.openUrl(this, com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypePrivacy);
                                                })
                                                .show();
                                    }
                                }
                            } else {
                                Intent intent = new Intent(this, HomeTestActivity.class);
                                intent.putExtra("is_pro", true);
                                startActivity(intent);
                                finish();
                            }
                            break;
                        default:
                            break;
                    }
                });
        // The result color, image and description all come from ColorBlindnessHelper, keyed by
        // resultType.
        bottom_img.setBackground(getResources().getDrawable(resultHelper.getResultColor(resultType)));
        content_bottom_img.setBackground(getResources().getDrawable(R.drawable.corner_10));
        result_icon.setImageDrawable(getResources().getDrawable(resultHelper.getResultImage(resultType)));
        result_title.setText(resultHelper.getResultDescription(resultType));
        // Each initViews call saves one record of the result description to the inherited
        // database.
        TimedRecord timedRecord = new TimedRecord();
        timedRecord.saveRecord(database, resultHelper.getResultDescription(resultType));
        // The pro badge is shown only for non-pro users with ads on and outside review; in every
        // other case it is hidden.
        if (PreferenceUtil.getBoolean("is_pro", false)) {
            pro_img.setVisibility(View.GONE);
        } else {
            pro_img.setVisibility(View.VISIBLE);
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            } else {
                pro_img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from the pay success callback. It stores "is_pro" before building the dialog, so the
     * pro state holds even if this dialog is dismissed without a tap. btn_pro_star then starts
     * HomeTestActivity in pro mode and closes this screen.
     */
    public final void showVipDialog() {
        PreferenceUtil.put("is_pro", true);
        new DialogBuilder(this)
                .setLayoutRes(R.layout.dialog_vip_pro)
                .setCanceledOnTouchOutside(true)
                .setDimAmount(0.05f)
                .setOverlayColor(getResources().getColor(R.color.color_2f3945_10))
                .setGravity(Gravity.CENTER)
                .setDuration(1000L)
                .setAnimListener(new DialogListeners.AnimationListener() {
                    @Override
                    public Animator inAnim(View target) {
                        return g.i.a.q.b(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return g.i.a.q.c(target);
                    }
                })
                .setClickListener(R.id.btn_pro_star, new DialogListeners.ClickListener() {
                    @Override
                    public void onClick(DialogBuilder dialog, View clickedView) {
                        Intent intent = new Intent(HomeTestResultActivity.this, HomeTestActivity.class);
                        intent.putExtra("is_pro", true);
                        startActivity(intent);
                        finish();
                    }
                })
                .show();
    }

}
