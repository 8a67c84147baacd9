/*
 * Click listener that closes the dialog it was clicked in and then reports a refusal;
 * PrivacyDialogListener binds it to the second dialog's tvKnow view.
 */
package app.startup;

import android.view.View;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * 关闭
 */
public final class DismissExitListener implements DialogListeners.ClickListener {

    public final PrivacyChoiceListener choiceListener;

    public DismissExitListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void onClick(DialogBuilder dialogBuilder, View view) {
        dialogBuilder.dismiss();
        choiceListener.onRefuse();
    }
}
