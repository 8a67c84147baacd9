/*
 * Payment result listener tied to a result activity and an open dialog; on success it dismisses
 * that dialog first and then asks the activity to show its VIP dialog. Only success is overridden
 * here.
 */
package app.home.actions;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;

import l.a.a.DialogBuilder;

public class PayCallback implements PayListener.GetPayResult {
    public final HomeTestResultActivity activity;
    public final DialogBuilder dialog;

    public PayCallback(HomeTestResultActivity activity, DialogBuilder dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
        activity.showVipDialog();
    }
}
