/*
 * Fills a dialog when it is shown: two price labels read from BFYConfig, a four-slide banner and a
 * row of indicator dots. Each slide is a ConfigEntry holding a background, an icon, a title and a
 * tip text, appended to the caller's items list, which the banner then displays. A page listener
 * and the dots share the fragment's clickCount as the index of the currently enabled dot.
 */
package app.ui;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.fragment.tab.MoreFragment;
import com.ms.banner.Banner;

import app.home.result.EmptyPlaceholder;
import app.startup.ConfigEntry;

import java.util.ArrayList;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class MoreBannerBinder implements DialogListeners.OnShowListener {
    public final MoreFragment fragment;
    public final ArrayList items;

    public MoreBannerBinder(MoreFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onShow(DialogBuilder holder) {
        Banner banner = holder.getView(R.id.vp_pro);
        LinearLayout indicatorLayout = holder.getView(R.id.ll_point_group);
        TextView tvPrice = holder.getView(R.id.current_price);
        TextView tvOriginalPrice = holder.getView(R.id.original_price);
        // setPaintFlags replaces all paint flags with the strike-through flag alone, so the
        // original price is drawn crossed out.
        tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The current price is the limited_time string followed directly by the money value with
        // no sign added, while the original price gets a ¥ prefix.
        tvPrice.setText(fragment.getActivity().getString(R.string.limited_time) + BFYConfig.getOtherParamsForKey("money","6"));
        tvOriginalPrice.setText("¥" + BFYConfig.getOtherParamsForKey("original_price","18"));
        // The local names in each block all refer to the one new entry: code holds the shared
        // background, level the icon, and title and content the strings.
        ConfigEntry itemEntry = new ConfigEntry();
        ConfigEntry codeEntry = itemEntry;
        codeEntry.code = R.mipmap.backgroud_pro;
        ConfigEntry levelEntry = codeEntry;
        levelEntry.level = R.mipmap.icon_pro_one;
        ConfigEntry configEntry = levelEntry;
        configEntry.title = fragment.getResources().getString(R.string.pro_one);
        ConfigEntry configEntry2 = configEntry;
        configEntry2.content = fragment.getResources().getString(R.string.pro_one_tip);
        items.add(configEntry2);

        ConfigEntry itemEntry2 = new ConfigEntry();
        ConfigEntry config2 = itemEntry2;
        config2.code = R.mipmap.backgroud_pro;
        ConfigEntry levelTwo = config2;
        levelTwo.level = R.mipmap.icon_pro_two;
        ConfigEntry config3 = levelTwo;
        config3.title = fragment.getResources().getString(R.string.pro_two);
        ConfigEntry config4 = config3;
        config4.content = fragment.getResources().getString(R.string.pro_two_tip);
        items.add(config4);

        ConfigEntry itemEntry3 = new ConfigEntry();
        ConfigEntry config5 = itemEntry3;
        config5.code = R.mipmap.backgroud_pro;
        ConfigEntry levelThree = config5;
        levelThree.level = R.mipmap.icon_pro_three;
        ConfigEntry config6 = levelThree;
        config6.title = fragment.getResources().getString(R.string.pro_three);
        ConfigEntry config7 = config6;
        config7.content = fragment.getResources().getString(R.string.pro_three_tip);
        items.add(config7);

        ConfigEntry itemEntry4 = new ConfigEntry();
        ConfigEntry config8 = itemEntry4;
        config8.code = R.mipmap.backgroud_pro;
        ConfigEntry levelFour = config8;
        levelFour.level = R.mipmap.icon_pro_four;
        ConfigEntry config9 = levelFour;
        config9.title = fragment.getResources().getString(R.string.pro_four);
        ConfigEntry config10 = config9;
        config10.content = fragment.getResources().getString(R.string.pro_four_tip);
        items.add(config10);

        // The banner receives the whole items list and its size, and the dot loop below also uses
        // items.size(), so the dot count follows whatever the list holds.
        EmptyPlaceholder emptyPlaceholder = new EmptyPlaceholder();
        banner.a(items, emptyPlaceholder);
        banner.a(items.size());
        banner.g_3 = 0;
        banner.b();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageScrollStateChanged(int arg0) {
            }

            // Same dot switching as HomePageChangeListener but on the MoreFragment's clickCount,
            // so both indexes must be valid dots.
            public void onPageSelected(int position) {
                indicatorLayout.getChildAt(fragment.clickCount).setEnabled(false);
                indicatorLayout.getChildAt(position).setEnabled(true);
                fragment.clickCount = position;
            }
        });
        // Adds one 15 by 15 pixel dot per entry using point_selector, with only dot 0 enabled at
        // first and a 10 pixel bottom margin on each.
        for (int i = 0; i < items.size(); i++) {
            ImageView indicatorDot = new ImageView(fragment.getActivity());
            indicatorDot.setBackgroundResource(R.drawable.point_selector);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(15, 15);
            // 从第二个点开始设置左边距
            if (i == 0) {
                indicatorDot.setEnabled(true);
            } else {
                indicatorDot.setEnabled(false);
                llp.leftMargin = 30;
            }
            llp.bottomMargin = 10;
            indicatorDot.setLayoutParams(llp);
            indicatorLayout.addView(indicatorDot);
        }
    }
}
