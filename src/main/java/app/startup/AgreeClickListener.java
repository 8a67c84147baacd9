/*
 * Dialog click listener that reports agreement to its PrivacyChoiceListener; PrivacyDialogListener
 * binds it to the tvRefuse view of the second notice dialog.
 */
package app.startup;

import android.view.View;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public final class AgreeClickListener implements DialogListeners.ClickListener {

    public final PrivacyChoiceListener choiceListener;


    public AgreeClickListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void onClick(DialogBuilder dialogBuilder, View view) {
        // Unlike the refuse listeners, this does not dismiss the dialog.
        choiceListener.onAgree();
    }
}
