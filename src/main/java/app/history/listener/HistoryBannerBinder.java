/*
 * Fills the product dialog when it is shown. It sets the current price and a struck-through
 * original price from remote config, appends four product entries to the caller's list, hands that
 * list to the banner and builds one indicator dot per entry. The page-change listener keeps the
 * dots in step with the banner: it disables the dot at activity.proPageIndex, enables the newly
 * selected dot and stores that position back on the activity. The list is owned by the caller and
 * is only appended to here.
 */
package app.history.listener;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;
import com.ms.banner.Banner;

import app.home.result.EmptyPlaceholder;
import app.startup.ConfigEntry;

import java.util.ArrayList;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HistoryBannerBinder implements DialogListeners.OnShowListener {
    public final HistoryActivity activity;
    public final ArrayList products;
    @Override
    public void onShow(DialogBuilder dialogBuilder) {
        final Banner banner = dialogBuilder.getView(R.id.vp_pro);
        final LinearLayout pointGroup = dialogBuilder.getView(R.id.ll_point_group);
        TextView cur_price = dialogBuilder.getView(R.id.current_price);
        TextView old_price = dialogBuilder.getView(R.id.original_price);
        old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The label is the localized limited-time string followed by the "money" config value,
        // with "6" passed as the key's default; the original price passes "18" the same way.
        cur_price.setText(activity.getResources().getString(R.string.limited_time) + BFYConfig.getOtherParamsForKey("money", "6"));
        old_price.setText("¥" + BFYConfig.getOtherParamsForKey("original_price", "18"));

        // All four entries share one background resource and differ only in level icon, title and
        // tip text, so adding a product means one more block like this.
        ConfigEntry one = new ConfigEntry();
        one.code = R.mipmap.backgroud_pro;
        one.level = R.mipmap.icon_pro_one;
        one.title = activity.getResources().getString(R.string.pro_one);
        one.content = activity.getResources().getString(R.string.pro_one_tip);
        products.add(one);
        ConfigEntry two = new ConfigEntry();
        two.code = R.mipmap.backgroud_pro;
        two.level = R.mipmap.icon_pro_two;
        two.title = activity.getResources().getString(R.string.pro_two);
        two.content = activity.getResources().getString(R.string.pro_two_tip);
        products.add(two);
        ConfigEntry three = new ConfigEntry();
        three.code = R.mipmap.backgroud_pro;
        three.level = R.mipmap.icon_pro_three;
        three.title = activity.getResources().getString(R.string.pro_three);
        three.content = activity.getResources().getString(R.string.pro_three_tip);
        products.add(three);
        ConfigEntry four = new ConfigEntry();
        four.code = R.mipmap.backgroud_pro;
        four.level = R.mipmap.icon_pro_four;
        four.title = activity.getResources().getString(R.string.pro_four);
        four.content = activity.getResources().getString(R.string.pro_four_tip);
        products.add(four);
        final EmptyPlaceholder placeholder = new EmptyPlaceholder();
        banner.a(products, placeholder);
        // The size is read after the four adds, so a list that started empty gives 4 here.
        banner.a(products.size());
        banner.g_3 = 0;
        banner.b();
        //添加监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old dot is disabled before the new one is enabled, so when position equals
                // proPageIndex that dot still ends up enabled. Both indexes must fall within the
                // dots created below.
                pointGroup.getChildAt(activity.proPageIndex).setEnabled(false);
                pointGroup.getChildAt(position).setEnabled(true);
                activity.proPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One dot per entry; with four entries this adds four 15 by 15 pixel views to pointGroup.
        for (int i = 0; i < products.size(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setBackgroundResource(R.drawable.point_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            // Only the first dot starts enabled, matching the first page. The rest get a 30 pixel
            // left margin as spacing, so the first dot sits flush left.
            if (i == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
                params.leftMargin = 30;
            }
            params.bottomMargin = 10;
            imageView.setLayoutParams(params);
            pointGroup.addView(imageView);
        }
    }

    public HistoryBannerBinder(HistoryActivity activity, ArrayList products) {
        this.activity = activity;
        this.products = products;
    }
}
