/*
 * Holds the fragment and the dialog from which payment was started; both are fixed at construction
 * and used only in onSuccess, which closes that dialog before asking for the next one.
 */
package app.ui;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

import l.a.a.DialogBuilder;

/**
 * Like HomePayCallback, but on success it calls holder.dismiss() before showing the dialog.
 */
public class PayResultHandler implements PayListener.GetPayResult {
    public final HomeFragment fragment;
    public final DialogBuilder holder;

    public PayResultHandler(HomeFragment fragment, DialogBuilder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.dismiss();
        HomeFragment.showProDialog(fragment);
    }
}
