package app.ui;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

import l.a.a.g_2;

/**
 * Like HomePayCallback, but on success it calls holder.a_4.a() before showing the dialog.
 */
public class PayResultHandler implements PayListener.GetPayResult {
    public final HomeFragment fragment;
    public final g_2 holder;

    public PayResultHandler(HomeFragment fragment, g_2 holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.a_4.a();
        HomeFragment.showProDialog(fragment);
    }
}
