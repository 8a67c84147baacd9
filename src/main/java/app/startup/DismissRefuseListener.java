/*
 * Click listener whose fields, constructor and click body match DismissExitListener step for step
 * and in the same order.
 */
package app.startup;

import android.view.View;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * Dismisses the dialog before reporting a refusal.
 */
public final class DismissRefuseListener implements DialogListeners.ClickListener{
    public final PrivacyChoiceListener choiceListener;

    public DismissRefuseListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void onClick(DialogBuilder dialogBuilder, View view) {
        // Dismissing first means the refusal handler never runs while this dialog is still open.
        dialogBuilder.dismiss();
        choiceListener.onRefuse();
    }
}
