/*
 * Reacts to a successful payment by calling HistoryActivity.showVipDialog for the stored activity,
 * the same action HistoryPayResultListener takes.
 */
package app.history.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

public class HistoryPurchaseListener implements PayListener.GetPayResult {
    public final HistoryActivity activity;
    @Override
    public void onSuccess() {
        HistoryActivity.showVipDialog(activity);
    }

    public HistoryPurchaseListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
