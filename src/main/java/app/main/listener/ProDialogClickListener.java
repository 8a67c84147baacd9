/*
 * Starts HomeTestActivity with is_pro set to true when a dialog button is clicked. It is the
 * main-activity counterpart of HistoryProClickListener, and its dialog and view arguments are
 * unused.
 */
package app.main.listener;

import android.content.Intent;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class ProDialogClickListener implements DialogListeners.ClickListener {
    public final MainActivity activity;
    @Override
    public void onClick(DialogBuilder dialogBuilder, View v) {
        Intent intent = new Intent(activity, HomeTestActivity.class);
        intent.putExtra("is_pro", true);
        activity.startActivity(intent);
    }

    public ProDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
