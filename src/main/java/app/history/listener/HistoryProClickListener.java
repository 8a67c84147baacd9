/*
 * Opens HomeTestActivity from a dialog click with the boolean extra is_pro set to true. The
 * history activity serves both as the intent's context and as the caller of startActivity. The
 * dialog and the clicked view are not used.
 */
package app.history.listener;

import android.content.Intent;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HistoryProClickListener implements DialogListeners.ClickListener {
    public final HistoryActivity activity;
    @Override
    public void onClick(DialogBuilder dialogBuilder, View v) {
        Intent intent = new Intent(activity, HomeTestActivity.class);
        intent.putExtra("is_pro", true);
        activity.startActivity(intent);
    }

    public HistoryProClickListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
