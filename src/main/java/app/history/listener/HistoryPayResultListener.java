/*
 * On a successful payment result, passes the stored history activity to the static
 * HistoryActivity.showVipDialog. Only onSuccess is implemented here.
 */
package app.history.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

public class HistoryPayResultListener implements PayListener.GetPayResult {
    public final HistoryActivity activity;
    @Override
    public void onSuccess() {
        HistoryActivity.showVipDialog(activity);
    }

    public HistoryPayResultListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
