/*
 * Fills the pro upgrade dialog when it is shown. Price labels come from BFYConfig parameters, and
 * four ConfigEntry pages are appended to the caller's items list and handed to the banner. One
 * indicator dot per item is added to ll_point_group. A page change listener keeps the enabled dot
 * and activity.tapCount in step, so tapCount is state shared between this binder and the activity.
 */
package app.home.actions;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;
import com.ms.banner.Banner;

import app.home.result.EmptyPlaceholder;
import app.startup.ConfigEntry;

import java.util.ArrayList;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class ProBannerBinder implements DialogListeners.OnShowListener {
    public final HomeTestResultActivity activity;
    public final ArrayList items;

    public ProBannerBinder(HomeTestResultActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onShow(DialogBuilder dialog) {


        Banner banner = dialog.getView(R.id.vp_pro);
        LinearLayout pointGroup = dialog.getView(R.id.ll_point_group);
        TextView currentPrice = dialog.getView(R.id.current_price);
        TextView marketText = dialog.getView(R.id.original_price);
        // Strikes through the original price; setPaintFlags replaces the whole flag set with this
        // single flag.
        marketText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The text is the limited_time string immediately followed by the money value, with "6"
        // passed as the fallback argument and no separator added.
        currentPrice.setText(activity.getResources().getString(R.string.limited_time) + BFYConfig.getOtherParamsForKey("money", "6"));
        marketText.setText("¥" + BFYConfig.getOtherParamsForKey("original_price", "18"));
        // For each entry, code is the page background and level is the icon, as EmptyPlaceholder
        // reads them; title and content give the two text lines.
        ConfigEntry one = new ConfigEntry();
        one.code = R.mipmap.backgroud_pro;
        one.level = R.mipmap.icon_pro_one;
        one.title = activity.getResources().getString(R.string.pro_one);
        one.content = activity.getResources().getString(R.string.pro_one_tip);
        // Entries are appended, not replaced, so the list ends up holding whatever it held before
        // plus these four, and both the banner and the dot count follow that total.
        items.add(one);
        ConfigEntry two = new ConfigEntry();
        two.code = R.mipmap.backgroud_pro;
        two.level = R.mipmap.icon_pro_two;
        two.title = activity.getResources().getString(R.string.pro_two);
        two.content = activity.getResources().getString(R.string.pro_two_tip);
        items.add(two);
        ConfigEntry three = new ConfigEntry();
        three.code = R.mipmap.backgroud_pro;
        three.level = R.mipmap.icon_pro_three;
        three.title = activity.getResources().getString(R.string.pro_three);
        three.content = activity.getResources().getString(R.string.pro_three_tip);
        items.add(three);
        ConfigEntry four = new ConfigEntry();
        four.code = R.mipmap.backgroud_pro;
        four.level = R.mipmap.icon_pro_four;
        four.title = activity.getResources().getString(R.string.pro_four);
        four.content = activity.getResources().getString(R.string.pro_four_tip);
        items.add(four);
        EmptyPlaceholder placeholder = new EmptyPlaceholder();
        banner.a(items, placeholder);
        banner.a(items.size());
        banner.g_3 = 0;
        banner.b();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // tapCount must already index an existing dot, because getChildAt returns null out
                // of range; the first dot starts enabled, so a tapCount starting at 0 keeps the
                // two in agreement.
                pointGroup.getChildAt(activity.tapCount).setEnabled(false);
                pointGroup.getChildAt(position).setEnabled(true);
                activity.tapCount = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With four items this adds dots 0 to 3: dot 0 is enabled, and the rest are disabled with
        // a 30 px left margin; all are 15 by 15 px with a 10 px bottom margin.
        for (int i = 0; i < items.size(); i++) {
            ImageView point_iv = new ImageView(activity);
            point_iv.setBackgroundResource(R.drawable.point_selector);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(15, 15);
            if (i == 0) {
                point_iv.setEnabled(true);
            } else {
                point_iv.setEnabled(false);
                param.leftMargin = 30;

            }
            param.bottomMargin = 10;
            point_iv.setLayoutParams(param);
            pointGroup.addView(point_iv);
        }
    }
}
