package app.startup;

import android.view.View;

import l.a.a.g_2;
import l.a.a.v;

/**
 * Calls the dialog's a_4.a() before reporting a refusal.
 */
public final class DismissRefuseListener implements v.c_2{
    public final PrivacyChoiceListener choiceListener;

    public DismissRefuseListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void a(g_2 dialogBuilder, View view) {
        dialogBuilder.a_4.a();
        choiceListener.onRefuse();
    }
}
