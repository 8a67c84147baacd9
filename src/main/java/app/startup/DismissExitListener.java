package app.startup;

import android.view.View;

import l.a.a.g_2;
import l.a.a.v;

/**
 * 关闭
 */
public final class DismissExitListener implements v.c_2 {

    public final PrivacyChoiceListener choiceListener;

    public DismissExitListener(PrivacyChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void a(g_2 dialogBuilder, View view) {
        dialogBuilder.a_4.a();
        choiceListener.onRefuse();
    }
}
