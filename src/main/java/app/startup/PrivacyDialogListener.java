package app.startup;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.d1m.z5be.zztfo.R;

import l.a.a.g_2;
import l.a.a.v;

/**
 * 协议弹窗
 *
 */
public final class PrivacyDialogListener implements v.c_2 {

    /**
     * Follow-up dialog shown from a button on the first dialog.
     */
    public final Context context;
    public final PrivacyChoiceListener choiceListener;

    public PrivacyDialogListener(Context context, PrivacyChoiceListener choiceListener) {
        this.context = context;
        this.choiceListener = choiceListener;
    }

    @Override
    public void a(g_2 dialogBuilder, View view) {
        // The clicked dialog's a_4.a() runs before the new dialog is built.
        dialogBuilder.a_4.a();
        Context context = this.context;
        // Wrapper that forwards both choices to choiceListener.
        PrivacyChoiceListener listener = new PrivacyChoiceListener() {

            @Override
            public void onAgree() {
                choiceListener.onAgree();
            }

            @Override
            public void onRefuse() {
                choiceListener.onRefuse();
            }
        };
        // Not cancelable; tvKnow leads to onRefuse through DismissExitListener and tvRefuse to
        // onAgree through AgreeClickListener.
        g_2 builder = new g_2(context)
                .b(R.layout.dialog_notice_two)
                .b(false)
                .a(false)
                .a(ContextCompat.getColor(context, R.color.color_2f3945_10))
                .a(R.id.tvKnow, new DismissExitListener(listener))
                .a(R.id.tvRefuse, new AgreeClickListener(listener))
                .a(dialogBuilder1 -> PrivacyDialogText.bindRefuseText(context, dialogBuilder1));
        builder.b();
    }
}
