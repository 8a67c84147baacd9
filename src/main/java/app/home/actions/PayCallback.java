package app.home.actions;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;

import l.a.a.g_2;

/**
 * Reacts only to a successful payment. It acts on the dialog it was built with, then shows the VIP
 * dialog.
 */
public class PayCallback implements PayListener.GetPayResult {
    public final HomeTestResultActivity activity;
    public final g_2 dialog;

    public PayCallback(HomeTestResultActivity activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.a_4.a();
        activity.showVipDialog();
    }
}
