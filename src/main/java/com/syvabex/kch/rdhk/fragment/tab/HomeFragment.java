/*
 * Home tab screen that turns taps on tv_free and tv_pay into one of three outcomes: opening
 * HomeTestActivity with an is_pro extra, playing a rotate animation on the hosting MainActivity,
 * or showing a purchase dialog. Each tap decides from state read at that moment:
 * BFYMethod.isShowAdState(), BFYMethod.isReviewState() and the is_pro preference, which defaults
 * to false. The purchase dialog fills a four-entry banner and its indicator dots when shown, and
 * hands pay and restore results to HomePayCallback and PayResultHandler. The static showProDialog
 * stores is_pro as true, and the tap handlers and onResume read that value afterwards.
 */
package com.syvabex.kch.rdhk.fragment.tab;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.main.MainActivity;
import com.ms.banner.Banner;

import app.home.result.EmptyPlaceholder;
import app.main.listener.RewardAnimationListener;
import app.base.BaseFragment;
import app.ui.HomeSlideAnimator;
import app.ui.HomePageChangeListener;
import app.ui.HomePayCallback;
import app.ui.PayResultHandler;
import app.ui.HomeTestClickListener;
import app.ui.HomeFadeAnimator;
import app.startup.ConfigEntry;

import java.util.ArrayList;

import l.a.a.DialogBuilder;

public class HomeFragment extends BaseFragment {

    /**
     * Reset to 0 each time a purchase dialog is built.
     */
    public int clickCount = 0;
    /**
     * Bound game containers, each set to GONE at the end of initViews.
     */
    @BindView(R.id.cl_game_first)
    public ConstraintLayout cl_game_first;
    @BindView(R.id.cl_game_second)
    public ConstraintLayout cl_game_second;
    @BindView(R.id.cl_game_third)
    public ConstraintLayout cl_game_third;
    /**
     * Free-entry button; it loses its compound drawables when ads are off, review mode is on or
     * the user is pro.
     */
    @BindView(R.id.tv_free)
    public TextView tv_free;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle state) {

        // One listener serves both buttons and branches on the view id; a tap for which
        // isRapidClick() returns true is dropped before any branch runs.
        setOnClickListeners(new int[]{R.id.tv_free, R.id.tv_pay}, view -> {
            if (isRapidClick()) return;
            switch (view.getId()) {
                case R.id.tv_free:
                    Log.i("TAG", "buttonClicked: tv_free=====" + BFYMethod.isShowAdState() + "=========" + !BFYMethod.isReviewState() + "========" + !PreferenceUtil.getBoolean("is_pro", false));
                    // The rotate path needs all three conditions: ads allowed, not in review, and
                    // is_pro false. A non-pro user with ads on gets the animation and returns here
                    // without opening HomeTestActivity, while a pro user falls through to the
                    // intent below.
                    if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("is_pro", false)) {
                        // The cast requires the host to be MainActivity, whose cl_rote and iv_rote
                        // views carry the animation; any other host throws ClassCastException.
                        MainActivity fatherActivity = (MainActivity) requireActivity();
                        Animation animation = AnimationUtils.loadAnimation(fatherActivity, R.anim.anim_rotate);
                        // Fill-after keeps iv_rote at the animation's last frame after its single
                        // run, since the repeat count is 0.
                        animation.setFillAfter(true);
                        animation.setRepeatCount(0);
                        animation.setAnimationListener(new RewardAnimationListener(fatherActivity));

                        fatherActivity.cl_rote.setVisibility(View.VISIBLE);
                        fatherActivity.iv_rote.startAnimation(animation);
                        return;
                    } else if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState() && !PreferenceUtil.getBoolean("is_pro", false)) {
                        Toast.makeText(getActivity(), "广告无法加载！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached when ads are off, review mode is on or is_pro is true; the free
                    // entry always passes is_pro=false.
                    Intent intent = new Intent(getActivity(), HomeTestActivity.class);
                    intent.putExtra("is_pro", false);
                    startActivity(intent);
                    break;
                case R.id.tv_pay:
                    // With ads off or in review, the paid entry skips any purchase and opens the
                    // test with is_pro=true.
                    if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                        Intent intent1 = new Intent(getActivity(), HomeTestActivity.class);
                        intent1.putExtra("is_pro", true);
                        startActivity(intent1);
                        return;
                    }
                    //VIP
                    if (!PreferenceUtil.getBoolean("is_pro", false)) {
                        clickCount = 0;
                        // The list starts empty here; the show listener below adds the four
                        // entries.
                        ArrayList<ConfigEntry> configBeans = new ArrayList<>();
                        DialogBuilder proDialog = new DialogBuilder(getActivity());
                        proDialog.setLayoutRes(R.layout.dialog_pro_vip);
                        proDialog.setCanceledOnTouchOutside(true);
                        proDialog.setOverlayColor(getResources().getColor(R.color.color_2f3945_10));
                        proDialog.setDimAmount(0.05f);
                        proDialog.setGravity(Gravity.CENTER);
                        proDialog.setAnimListener(new HomeSlideAnimator(this));
                        // Banner, prices and indicators are set up when the dialog is shown, from
                        // views fetched out of the dialog by id.
                        proDialog.setOnShowListener(dialog -> {
                                    Banner banner = dialog.getView(R.id.vp_pro);
                                    LinearLayout ll_point_group = dialog.getView(R.id.ll_point_group);
                                    TextView current_price = dialog.getView(R.id.current_price);
                                    TextView original_price = dialog.getView(R.id.original_price);
                                    original_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                    // With the default money param the label reads as the
                                    // limited_time string followed by 6; the original price
                                    // becomes ¥18 with its default of 18 and is drawn with a
                                    // strike-through.
                                    String moneyPrice = getActivity().getString(R.string.limited_time) + BFYConfig.getOtherParamsForKey("money", "6");
                                    current_price.setText(moneyPrice);
                                    String originalPrice = "¥" + BFYConfig.getOtherParamsForKey("original_price", "18");
                                    original_price.setText(originalPrice);

                                    // The four entries share the backgroud_pro image and differ
                                    // only in icon, title and tip strings.
                                    ConfigEntry configBean = new ConfigEntry();
                                    configBean.code = R.mipmap.backgroud_pro;
                                    configBean.level = R.mipmap.icon_pro_one;
                                    configBean.title = getResources().getString(R.string.pro_one);
                                    configBean.content = getResources().getString(R.string.pro_one_tip);

                                    configBeans.add(configBean);


                                    ConfigEntry configBean2 = new ConfigEntry();
                                    configBean2.code = R.mipmap.backgroud_pro;
                                    configBean2.level = R.mipmap.icon_pro_two;
                                    configBean2.title = getResources().getString(R.string.pro_two);
                                    configBean2.content = getResources().getString(R.string.pro_two_tip);

                                    configBeans.add(configBean2);


                                    ConfigEntry configBean3 = new ConfigEntry();
                                    configBean3.code = R.mipmap.backgroud_pro;
                                    configBean3.level = R.mipmap.icon_pro_three;
                                    configBean3.title = getResources().getString(R.string.pro_three);
                                    configBean3.content = getResources().getString(R.string.pro_three_tip);

                                    configBeans.add(configBean3);


                                    ConfigEntry configBean4 = new ConfigEntry();
                                    configBean4.code = R.mipmap.backgroud_pro;
                                    configBean4.level = R.mipmap.icon_pro_four;
                                    configBean4.title = getResources().getString(R.string.pro_four);
                                    configBean4.content = getResources().getString(R.string.pro_four_tip);

                                    configBeans.add(configBean4);


                                    banner.a(configBeans, new EmptyPlaceholder());
                                    banner.a(configBeans.size());
                                    banner.g_3 = 0;
                                    banner.b();

                                    // HomePageChangeListener gets ll_point_group, the same
                                    // container the dots below are added to.
                                    banner.setOnPageChangeListener(new HomePageChangeListener(this, ll_point_group));


                                    // One 15x15 px dot per entry: the first is enabled with no
                                    // left margin, the rest are disabled with a 30 px left margin,
                                    // and all get a 10 px bottom margin. Four entries give a row
                                    // of 4*15 + 3*30 = 150 px.
                                    for (int i = 0; i < configBeans.size(); i++) {
                                        ImageView point = new ImageView(getActivity());
                                        point.setBackgroundResource(R.drawable.point_selector);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                                        if (i == 0) {
                                            point.setEnabled(true);
                                        } else {
                                            point.setEnabled(false);
                                            params.leftMargin = 30;
                                        }
                                        params.bottomMargin = 10;
                                        point.setLayoutParams(params);
                                        //将圆点加入到线性布局中
                                        ll_point_group.addView(point);
                                    }

                                });
                        // The amount passed to PayUtil.pay and the current price label read the
                        // same money key with the same default, so they agree; HomePayCallback
                        // receives the result.
                        proDialog.setClickListener(R.id.pay_btn, (dialog, view1) -> {
                            if (isRapidClick()) return;
                            PayUtil.pay((AppCompatActivity) requireActivity(), BFYConfig.getOtherParamsForKey("money", "6"), new HomePayCallback(this));
                        });
                        proDialog.setClickListener(R.id.iv_pro_back, (dialog, view1) -> {
                                });
                        proDialog.setClickListener(R.id.top_close_view, (dialog, view1) -> {
                                });
                        // Restore passes both the fragment and the dialog to PayResultHandler;
                        // like the two link buttons, it uses setKeepOpenClickListener rather than
                        // setClickListener.
                        proDialog.setKeepOpenClickListener(R.id.tv_pro_restore, (dialog, view1) -> {
                                    if (isRapidClick()) return;
                                    PayUtil.restorePay((AppCompatActivity) requireActivity(), new PayResultHandler(this, dialog));
                                });
                        proDialog.setKeepOpenClickListener(R.id.push_termsofuse, (dialog, view1) -> {
                                    if (isRapidClick()) return;//使用条款
                                    // openUrl takes a BFYBaseActivity, so the host activity must
                                    // be one; the same holds for the privacy link.
                                    BFYMethod.openUrl((BFYBaseActivity) getActivity(), UrlType.UrlTypeUserAgreement);
                                });
                        proDialog.setKeepOpenClickListener(R.id.push_privacy, (dialog, view1) -> {
                                    if (isRapidClick()) return;//隐私政策
                                    BFYMethod.openUrl((BFYBaseActivity) getActivity(), UrlType.UrlTypePrivacy);
                                });
                        proDialog.show();

                    } else {
                        Intent intent1 = new Intent(getActivity(), HomeTestActivity.class);
                        intent1.putExtra("is_pro", true);
                        startActivity(intent1);
                    }
                    break;
            }
        });

        // Checked once at setup: with ads off, review on or is_pro set, tv_free loses its compound
        // drawables. onResume repeats only the is_pro part.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("is_pro", false)) {
            tv_free.setCompoundDrawablesRelative(null, null, null, null);
        }

        // GONE removes the three game containers from layout, so they take no space.
        cl_game_first.setVisibility(View.GONE);
        cl_game_second.setVisibility(View.GONE);
        cl_game_third.setVisibility(View.GONE);

    }


    /**
     * 显示vip
     */
    public static void showProDialog(HomeFragment homeFragment) {
        // is_pro is stored before the dialog is built, so the tap handlers and onResume treat the
        // user as pro from then on, whether or not this dialog is closed.
        PreferenceUtil.put("is_pro", true);
        DialogBuilder proDialog = new DialogBuilder(homeFragment.requireActivity());
        proDialog.setLayoutRes(R.layout.dialog_vip_pro);
        proDialog.setCanceledOnTouchOutside(true);
        proDialog.setDimAmount(0.05f);
        proDialog.setOverlayColor(homeFragment.getResources().getColor(R.color.color_2f3945_10));
        proDialog.setGravity(Gravity.CENTER);
        proDialog.setDuration(1000L);
        proDialog.setAnimListener(new HomeFadeAnimator(homeFragment));
        proDialog.setClickListener(R.id.btn_pro_star, new HomeTestClickListener(homeFragment));
        proDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so tv_free drops its drawables once is_pro becomes true, for
        // example after showProDialog has stored it.
        if (PreferenceUtil.getBoolean("is_pro", false)) {
            tv_free.setCompoundDrawablesRelative(null, null, null, null);
        }

    }


}
