/*
 * Fills the history confirmation dialog's title, cancel and confirm labels from string resources
 * each time the dialog is shown.
 */
package app.history.listener;

import android.widget.TextView;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HistoryDialogBinder implements DialogListeners.OnShowListener {
    public final HistoryActivity activity;

    @Override
    public void onShow(DialogBuilder dialogBuilder) {
        TextView tv_title = dialogBuilder.getView(R.id.title_text);
        TextView tv_cancel = dialogBuilder.getView(R.id.cancle_text);
        TextView tv_sure = dialogBuilder.getView(R.id.sure_text);

        // The strings are read through activity.getResources() on every show rather than cached,
        // so the labels follow the activity's current resource configuration.
        tv_title.setText(activity.getResources().getString(R.string.dialog_history_title));

        tv_cancel.setText(activity.getResources().getString(R.string.dialog_history_cancle));
        tv_sure.setText(activity.getResources().getString(R.string.dialog_history_sure));

    }

    public HistoryDialogBinder(HistoryActivity activity) {
        this.activity = activity;
    }
}
