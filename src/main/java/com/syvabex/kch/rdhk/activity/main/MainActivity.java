/*
 * Shows the main screen with three bottom tabs: home, tip and more. initViews builds the fragment
 * list, attaches the current tab's fragment, checks the home button and may play a full-screen ad.
 * Later, the static selectTab swaps fragments with hide and show, using the fragments,
 * fragmentManager and currentTab fields that initViews set. app.initialized and a stored string
 * drive the update and red-dot badges, which initViews and onResume both refresh. Pressing back
 * twice within 1 s exits, and refreshProState records the pro flag that ad checks read.
 */
package com.syvabex.kch.rdhk.activity.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.blankj.utilcode.util.ToastUtils;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.application.app;
import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;
import com.syvabex.kch.rdhk.fragment.tab.MoreFragment;

import app.main.listener.EmptyVideoAdCallback;
import app.main.listener.MainTabClickListener;
import app.main.listener.MainPayResultListener;
import app.main.listener.ProDialogClickListener;
import app.main.listener.MainDialogAnimator;
import app.base.BaseActivity;
import app.ui.TipFragment;

import l.a.a.DialogBuilder;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * Set by MainActivity_ViewBinding. The three tab buttons are checked together through
     * updateTabState, where rankChecked drives item_tip.
     */
    @BindView(R.id.item_home)
    public RadioButton item_home;
    @BindView(R.id.item_more)
    public RadioButton item_more;
    @BindView(R.id.item_tip)
    public RadioButton item_tip;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.iv_red)
    public ImageView iv_red;
    @BindView(R.id.iv_rote)
    public ImageView iv_rote;
    @BindView(R.id.cl_rote)
    public ConstraintLayout cl_rote;

    /**
     * fragment管理器
     */
    public FragmentManager fragmentManager;
    /**
     * 3个导航页面对应的实例
     */
    public HomeFragment homeFragment;
    public TipFragment tipFragment;
    public MoreFragment moreFragment;
        /**
         * The index is the tab number, so selectTab and currentTab must stay within 0 to 2, or the
         * list lookup throws IndexOutOfBoundsException.
         */
        public ArrayList<Fragment> fragments;

    /**
     * 底部导航栏中当前被选中的tab：0表示 首页tab；1表示 提示tab；2表示 更多tab
     */
    public int currentTab = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //是否有新版本可更新
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode()) ) {
            // Both config strings are parsed as ints, so a non-numeric value throws
            // NumberFormatException here. Example: update version 12 against code 10 sets true,
            // and updateUpdateBadge shows iv_new_update. 10 against 10 sets false.
            app.initialized = true;
        } else {
            app.initialized = false;
        }
        //更新小红点
        updateUpdateBadge();
        //禁止左滑返回
        setSwipeBackEnable(false);
       

        // List order must match currentTab: 0 is home, 1 is tip, 2 is more. selectTab indexes
        // the list directly.
        fragments = new ArrayList<>();
        // A fragment is created only while its field is null, so a repeated call reuses instances
        // already built.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (tipFragment == null) {
            tipFragment = new TipFragment();
        }
        if (moreFragment == null) {
            moreFragment = new MoreFragment();
        }
        fragments.add(homeFragment);
        fragments.add(tipFragment);
        fragments.add(moreFragment);
        fragmentManager = getSupportFragmentManager();
        //开启一个事物，执行替换操作
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only the current tab's fragment is attached here. selectTab adds the others the
        // first time each is selected.
        ft.replace(R.id.main_content_view, fragments.get(currentTab));
        ft.commit();

        //底部导航栏默认选中的tab为 首页tab
        item_home.setChecked(true);
        item_tip.setChecked(false);
        item_more.setChecked(false);
        //添加tab点击监听
        setOnClickListeners(new int[]{R.id.item_home, R.id.item_tip, R.id.item_more}, new MainTabClickListener(this));

        //加载全屏广告
        if (!BFYMethod.isReviewState() && BFYMethod.isShowAdState() && !PreferenceUtil.getBoolean("is_pro", false)) {
            // Plays only outside review state, with ads enabled and is_pro unset. refreshProState
            // sets is_pro, so once that has run this ad no longer starts.
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new EmptyVideoAdCallback(this));
        }
    }



    /**
     * With an update available, only iv_new_update is shown and iv_red is left as it was.
     * Otherwise the update icon is hidden but keeps its layout space. iv_red is then gone when the
     * stored PrivacyPolicy string equals the configured one, and shown when they differ.
     */
    public final void updateUpdateBadge() {
        if (app.initialized) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
            if(g.c.a.c.SPUtils.getInstance().getString("PrivacyPolicy","").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy",""))){
                iv_red.setVisibility(View.GONE);
            }else{
                iv_red.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void initAnylayerShow() {
        // Asks PayUtil to check the VIP order. The price comes from the money param, which falls
        // back to 6, and the result goes to MainPayResultListener.
        PayUtil.checkOrderForHome(app.getInstance(),MainActivity.this,BFYConfig.getStaticticalAppid(),BFYConfig.getStatisticalAppSecret(),"ColorBlindTest_vip","色盲体检宝_VIP",BFYConfig.getOtherParamsForKey("money","6"),true,new MainPayResultListener(this));
    }

    /**
     * Starts at 0, so the first press is always far past 1 s and only shows the toast. Example:
     * presses at t and t+800 ms exit; a press at t+1500 ms instead starts a new window.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // 获取当前时间，单位为毫秒
        long currentTime = System.currentTimeMillis();
        // 判断1秒内是否连续点击返回键
        if (currentTime - lastBackPressTime < 1000) {
            // 如果是1秒内的连续点击，则退出应用
            super.onBackPressed();
        } else {
            lastBackPressTime = currentTime;
            // 如果不是连续点击，显示提示信息，提醒用户再按一次退出
            ToastUtils.a(R.string.toast_exist_app);
        }
    }

    /**
     * 切换显示的tab
     *
     * @param tab 目标tab
     */
    public static void selectTab(MainActivity activity, int tab) {
        // Hides the fragment at currentTab, then adds the target on its first visit or shows it
        // afterwards, so visited fragments stay attached. Example: going from 0 to 2 the first
        // time hides home and adds more; going back to 0 hides more and shows home.
        FragmentTransaction ft = activity.fragmentManager.beginTransaction();
        Fragment fragment = activity.fragments.get(tab);
        if (!fragment.isAdded()) {
            ft.hide(activity.fragments.get(activity.currentTab)).add(R.id.main_content_view, fragment);
        } else {
            ft.hide(activity.fragments.get(activity.currentTab)).show(fragment);
        }
        // Lets the switch go through even after the activity state is saved, where commit would
        // throw.
        ft.commitAllowingStateLoss();
        //当前的tab更新为目标tab
        activity.currentTab = tab;
    }

    public static void updateTabState(MainActivity activity, boolean homeChecked, boolean rankChecked, boolean moreChecked) {
        activity.item_home.setChecked(homeChecked);
        activity.item_tip.setChecked(rankChecked);
        activity.item_more.setChecked(moreChecked);
    }

    /**
     * Persists is_pro before showing the dialog, which blocks the full-screen ad in initViews. The
     * dialog cannot be closed with back, has a 1000 ms animation, and its btn_pro_star goes to
     * ProDialogClickListener.
     */
    public static void refreshProState(MainActivity mainActivity) {
        PreferenceUtil.put("is_pro",true);
        DialogBuilder proDialog = new DialogBuilder(mainActivity);
        proDialog.setLayoutRes(R.layout.dialog_vip_pro);
        proDialog.setCanceledOnTouchOutside(true);
        proDialog.setCancelable(false);
        proDialog.setOverlayColor(mainActivity.getResources().getColor(R.color.color_2f3945_10));
        proDialog.setGravity(Gravity.CENTER);
        proDialog.setDuration(1000L);
        proDialog.setAnimListener(new MainDialogAnimator(mainActivity));
        proDialog.setClickListener(R.id.btn_pro_star, new ProDialogClickListener(mainActivity));
        proDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the badges in line with the current app.initialized and stored PrivacyPolicy
        // values each time the screen returns.
        updateUpdateBadge();
    }


}
