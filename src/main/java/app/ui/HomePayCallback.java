/*
 * Payment callback that, on success, hands the fragment to HomeFragment.showProDialog.
 */
package app.ui;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

public class HomePayCallback implements PayListener.GetPayResult {
    public final HomeFragment fragment;

    public HomePayCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        HomeFragment.showProDialog(fragment);
    }
}
