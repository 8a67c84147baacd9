/*
 * Fills the tip dialog when it is shown, setting desc_text to the string for the listener's row:
 * rows 1, 2 and 4 each have their own text, and any other position leaves the layout's own text.
 */
package app.home.result;

import android.widget.TextView;

import com.eyecheck.colortest.app.R;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class TipDialogBinder implements DialogListeners.OnShowListener {
    public final ProTipClickListener listener;

    public TipDialogBinder(ProTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogBuilder dialog) {
        TextView title = dialog.getView(R.id.desc_text);
        // These are separate ifs, but the position is fixed, so at most one of them sets the text.
        if (listener.position == 1)
            title.setText(listener.adapter.activity.getResources().getString(R.string.dialog_home_test_pro_result_tip_first));

        if (listener.position == 2)
            title.setText(listener.adapter.activity.getResources().getString(R.string.dialog_home_test_pro_result_tip_second));

        if (listener.position == 4)
            title.setText(listener.adapter.activity.getResources().getString(R.string.dialog_home_test_pro_result_tip_four));
    }
}
