/*
 * More tab screen whose six entries either open an activity, call a BFYMethod action, or show a
 * purchase dialog. The purchase dialog is kept in a field, which the restore callback dismisses
 * before showProDialog stores is_pro as true and shows a follow-up dialog. Visibility of the pro
 * entry follows is_pro, ad state and review mode. The red dot follows app.initialized and a
 * comparison of two PrivacyPolicy values. initViews sets both, and onResume rechecks the dot and
 * the ad and review rule.
 */
package com.syvabex.kch.rdhk.fragment.tab;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.more.AboutActivity;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;
import com.syvabex.kch.rdhk.application.app;

import g.i.a.q;
import app.base.BaseFragment;
import app.startup.ConfigEntry;
import app.ui.MoreSlideAnimator;
import app.ui.MoreBannerBinder;

import java.util.ArrayList;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * 更多
 */
public class MoreFragment extends BaseFragment {

    /**
     * Pro entry; hidden when is_pro is true, ads are off or review mode is on.
     */
    @BindView(R.id.push_pro)
    public LinearLayout push_pro;
    /**
     * Red dot, shown when app.initialized is true or the stored and configured PrivacyPolicy
     * values differ.
     */
    @BindView(R.id.iv_red)
    public ImageView iv_red;

    public int clickCount = 0;
    /**
     * Reassigned on each tap of push_pro; the restore callback dismisses whichever dialog the
     * field holds when it runs.
     */
    public DialogBuilder proDialog;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_more;
    }

    @Override
    public void initViews(Bundle state) {
        // Activity cases break to the shared startActivity call at the end; every other case
        // returns, which also keeps intent assigned wherever it is used.
        setOnClickListeners(new int[]{R.id.push_pro, R.id.push_history, R.id.push_feedback, R.id.push_praise, R.id.push_share, R.id.push_about}, v -> {
            if (isRapidClick()) return;
            Intent intent;
            switch (v.getId()) {
                case R.id.push_pro: {
                    clickCount = 0;
                    ArrayList<ConfigEntry> configBeans = new ArrayList<>();
                    proDialog = new DialogBuilder(requireActivity());
                    proDialog.setLayoutRes(R.layout.dialog_pro_vip);
                    proDialog.setCanceledOnTouchOutside(true);
                    proDialog.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
                    proDialog.setDimAmount(0.05f);
                    proDialog.setGravity(Gravity.CENTER);
                    proDialog.setAnimListener(new MoreSlideAnimator(this));
                    // MoreBannerBinder receives the fragment together with the still-empty
                    // configBeans list and runs when the dialog shows.
                    proDialog.setOnShowListener(new MoreBannerBinder(this, configBeans));
                    proDialog.setClickListener(R.id.pay_btn, (dialog, view12) -> {
                                if (isRapidClick()) return;
                                // The callback given to PayUtil.pay calls showProDialog, which
                                // records is_pro and hides push_pro; the amount uses the money key
                                // with default 6.
                                PayUtil.pay((AppCompatActivity) requireActivity(), BFYConfig.getOtherParamsForKey("money", "6"), () -> showProDialog());
                            });
                    proDialog.setClickListener(R.id.top_close_view, (dialog, view1) -> {

                            });
                    proDialog.setClickListener(R.id.iv_pro_back, (dialog, view16) -> {

                            });

                    proDialog.setKeepOpenClickListener(R.id.tv_pro_restore, (dialog, view13) -> {
                                if (isRapidClick()) return;
                                // On restore the purchase dialog is dismissed first, then the
                                // follow-up dialog is shown.
                                PayUtil.restorePay((AppCompatActivity) requireActivity(), () -> {
                                    proDialog.dismiss();
                                    showProDialog();
                                });
                            });
                    proDialog.setKeepOpenClickListener(R.id.push_termsofuse, (dialog, view14) -> {
                                if (isRapidClick())

                                    return;
//使用条款
                                BFYMethod.openUrl((BFYBaseActivity) getActivity(), UrlType.UrlTypeUserAgreement);
                            });
                    proDialog.setKeepOpenClickListener(R.id.push_privacy, (dialog, view15) -> {
                                if (isRapidClick()) return;
//隐私政策
                                BFYMethod.openUrl((BFYBaseActivity) getActivity(), UrlType.UrlTypePrivacy);
                            });
                    proDialog.show();
                    return;
                }
                case R.id.push_history:
                    intent = new Intent(getActivity(), HistoryActivity.class);
                    break;

                //反馈
                case R.id.push_feedback:
                    BFYMethod.openUrl((BFYBaseActivity) getActivity(), UrlType.UrlTypeFeedBack);
                    return;
                case R.id.push_praise:
                    BFYMethod.score(requireActivity());
                    return;
                case R.id.push_about:
                    intent = new Intent(getActivity(), AboutActivity.class);
                    break;
                case R.id.push_share:
                    //点击分享
                    BFYMethod.share(requireActivity());
                    return;
                default:
                    return;
            }
            startActivity(intent);
        });
        // Two steps decide the pro entry: first is_pro, then the ad and review check, which can
        // only hide it. For example, ads on, not in review and not pro leaves it VISIBLE, while
        // review on hides it regardless of is_pro.
        push_pro.setVisibility(PreferenceUtil.getBoolean("is_pro", false) ? View.GONE : View.VISIBLE);

        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            push_pro.setVisibility(View.GONE);
        }

        Log.i("TAG", "initView: ========more==" + app.initialized);
        Log.i("TAG", "initView: ========more==" + !g.c.a.c.SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")));
        // The dot shows if either condition holds; with app.initialized false and the stored
        // PrivacyPolicy equal to the configured one it turns INVISIBLE, which keeps its space.
        if (app.initialized || !g.c.a.c.SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) {
            iv_red.setVisibility(View.VISIBLE);
        } else {
            iv_red.setVisibility(View.INVISIBLE);
        }
    }

    public final void showProDialog() {
        // Storing is_pro first makes the read below true, so push_pro is hidden before the
        // follow-up dialog is shown.
        PreferenceUtil.put("is_pro", true);
        if (PreferenceUtil.getBoolean("is_pro", false)) {
            push_pro.setVisibility(View.GONE);
        }
        DialogBuilder proDialog = new DialogBuilder(requireActivity());
        proDialog.setLayoutRes(R.layout.dialog_vip_pro);
        proDialog.setCanceledOnTouchOutside(true);
        proDialog.setDimAmount(0.05f);
        proDialog.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
        proDialog.setGravity(Gravity.CENTER);
        proDialog.setDuration(1000L);
        proDialog.setAnimListener(new DialogListeners.AnimationListener() {
                    @Override
                    public Animator inAnim(View view) {
                        return q.b(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return q.c(view);
                    }
                });
        proDialog.setClickListener(R.id.btn_pro_star, new DialogListeners.ClickListener() {
                    @Override
                    public void onClick(DialogBuilder builder, View view) {
                        // btn_pro_star opens the test with is_pro=true, the same intent
                        // HomeFragment uses for pro users.
                        Intent intent = new Intent(getActivity(), HomeTestActivity.class);
                        intent.putExtra("is_pro", true);
                        startActivity(intent);
                    }
                });
        proDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "initView: ========more==" + app.initialized);
        Log.i("TAG", "initView: ========more==" + !g.c.a.c.SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")));

        // Same red-dot rule as initViews, rechecked on resume so a change to either value shows up
        // when the tab returns.
        if (app.initialized || !g.c.a.c.SPUtils.getInstance().getString("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", ""))) {
            iv_red.setVisibility(View.VISIBLE);
        } else {
            iv_red.setVisibility(View.INVISIBLE);
        }
        // Only the ad and review rule is rechecked here; is_pro hides push_pro through initViews
        // and showProDialog.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
            push_pro.setVisibility(View.GONE);
        }
    }
}
