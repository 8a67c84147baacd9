package app.startup;

import android.view.View;

import l.a.a.g_2;
import l.a.a.v;

/**
 * Reports agreement and leaves the dialog itself untouched.
 */
public final class AgreeClickListener implements v.c_2 {

    public final PrivacyChoiceListener choiceListener;


    public AgreeClickListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void a(g_2 dialogBuilder, View view) {
        // Unlike the refuse listeners, a_4.a() is not called here.
        choiceListener.onAgree();
    }
}
