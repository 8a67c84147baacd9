/*
 * After a successful payment, passes the stored main activity to its static refreshProState. Only
 * onSuccess is implemented here.
 */
package app.main.listener;

import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

public class MainPayResultListener implements PayListener.GetPayResult {
    public final MainActivity activity;
    @Override
    public void onSuccess() {
        MainActivity.refreshProState(activity);
    }

    public MainPayResultListener(MainActivity activity) {
        this.activity = activity;
    }
}
