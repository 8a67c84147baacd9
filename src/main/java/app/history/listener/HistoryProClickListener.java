package app.history.listener;

import android.content.Intent;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import l.a.a.g_2;
import l.a.a.v;

/**
 * Confirming opens the test screen in pro mode, the same as the main screen's pro dialog.
 */
public class HistoryProClickListener implements v.c_2 {
    public final HistoryActivity activity;
    @Override
    public void a(g_2 dialogBuilder, View v) {
        Intent intent = new Intent(activity, HomeTestActivity.class);
        intent.putExtra("is_pro", true);
        activity.startActivity(intent);
    }

    public HistoryProClickListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
