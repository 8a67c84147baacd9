package app.home.result;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ms.banner.holder.BannerViewHolder;

import app.startup.ConfigEntry;

/**
 * The pro banner's page holder: ProBannerBinder passes a fresh instance to the banner together
 * with the items, and each page shows its entry's background, icon, title and tip.
 */
public class EmptyPlaceholder implements BannerViewHolder<ConfigEntry> {

    @Override
    public View createView(Context context, int position, ConfigEntry entry) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundResource(entry.code);
        ImageView icon = new ImageView(context);
        icon.setImageResource(entry.level);
        TextView title = new TextView(context);
        title.setText(entry.title);
        TextView tip = new TextView(context);
        tip.setText(entry.content);
        page.addView(icon);
        page.addView(title);
        page.addView(tip);
        return page;
    }
}
