/*
 * Clears the stored history when the dialog's confirming click fires. It deletes every TimedRecord
 * row between beginTransaction and commitTransaction on activity.database, then notifies the
 * activity's adapter to redraw.
 */
package app.history.listener;

import android.view.View;

import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

import app.startup.TimedRecord;

public class HistoryClearClickListener implements DialogListeners.ClickListener {
    public final HistoryActivity activity;

    @Override
    public void onClick(DialogBuilder dialogBuilder, View v) {
        activity.database.a();
        activity.database.d.beginTransaction();
        activity.database.delete(TimedRecord.class);
        activity.database.a();
        activity.database.d.commitTransaction();
        // The adapter is notified only after the commit, so the redraw follows the completed
        // delete.
        activity.adapter.notifyDataSetChanged();
    }

    public HistoryClearClickListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
