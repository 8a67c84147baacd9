/*
 * Routes bottom-tab clicks on the main activity. Each known view id selects a tab index and then
 * sets the three tab states with exactly one flag true.
 */
package app.main.listener;

import android.view.View;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

import app.base.BaseActivity;

public class MainTabClickListener implements BaseActivity.ClickListener {
    public final MainActivity activity;
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_home:
                // Tab indexes and flag order do not follow the case order. item_more maps to index
                // 2 and the third flag, and item_tip maps to index 1 and the second, so the flags
                // run home, tip, more.
                MainActivity.selectTab(activity, 0);
                MainActivity.updateTabState(activity, true, false, false);
                break;
            case R.id.item_more:
                MainActivity.selectTab(activity, 2);
                MainActivity.updateTabState(activity, false, false, true);
                break;
            case R.id.item_tip:
                MainActivity.selectTab(activity, 1);
                MainActivity.updateTabState(activity, false, true, false);
                break;
            // Clicks from any other view id change nothing.
            default: break;
        }
    }

    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
