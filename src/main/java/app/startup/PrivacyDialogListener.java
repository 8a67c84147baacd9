/*
 * Click handler that replaces the clicked dialog with a second notice dialog from
 * dialog_notice_two. The second dialog cannot be closed by back press or outside touch, so only
 * its two views end the choice. tvKnow dismisses the dialog and reports refusal, while tvRefuse
 * reports agreement and leaves the dialog open. PrivacyDialogText.bindRefuseText fills in its text
 * when it shows.
 */
package app.startup;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.d1m.z5be.zztfo.R;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * 协议弹窗
 *
 */
public final class PrivacyDialogListener implements DialogListeners.ClickListener {

    public final Context context;
    /**
     * Receives the final answer from the second dialog through the forwarding listener built in
     * onClick.
     */
    public final PrivacyChoiceListener choiceListener;

    public PrivacyDialogListener(Context context, PrivacyChoiceListener choiceListener) {
        this.context = context;
        this.choiceListener = choiceListener;
    }

    @Override
    public void onClick(DialogBuilder dialogBuilder, View view) {
        // The clicked dialog is dismissed before the new dialog is built.
        dialogBuilder.dismiss();
        Context context = this.context;
        // Forwards both answers unchanged to the stored choiceListener.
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
        DialogBuilder builder = new DialogBuilder(context)
                .setLayoutRes(R.layout.dialog_notice_two)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setOverlayColor(ContextCompat.getColor(context, R.color.color_2f3945_10))
                .setKeepOpenClickListener(R.id.tvKnow, new DismissExitListener(listener))
                .setKeepOpenClickListener(R.id.tvRefuse, new AgreeClickListener(listener))
                .setOnShowListener(dialogBuilder1 -> PrivacyDialogText.bindRefuseText(context, dialogBuilder1));
        builder.show();
    }
}
