/*
 * Opens the pro result tip dialog for one adapter row. After the shared isFastClick check, it
 * builds a centered dialog from dialog_home_test_pro_result_tip with light dim, the q.b and q.c
 * animators, a TipDialogBinder to fill the text, and know_text as a dismiss id.
 */
package app.home.result;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;

import g.i.a.q;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

// 点击提示图标时弹出 pro 结果说明对话框
public class ProTipClickListener implements View.OnClickListener {

    public final ProResultAdapter adapter;

    /**
     * Adapter row of the icon; TipDialogBinder reads it to choose the text.
     */
    public final int position;

    public ProTipClickListener(ProResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ProResultAdapter.isFastClick())
            return;
        HomeTestProResultActivity activity = adapter.activity;
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setLayoutRes(R.layout.dialog_home_test_pro_result_tip);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setDimAmount(0.05f);
        dialog.setOverlayColor(adapter.activity.getResources().getColor(R.color.color_2f3945_10));
        dialog.setGravity(Gravity.CENTER);
        dialog.setDuration(1000L);
        dialog.setAnimListener(new DialogListeners.AnimationListener() {
            @Override
            public Animator inAnim(View target) {
                return q.b(target);
            }

            @Override
            public Animator outAnim(View target) {
                return q.c(target);
            }
        });
        // The binder gets this listener rather than just the text, so it can read both the row
        // position and the adapter's activity.
        dialog.setOnShowListener(new TipDialogBinder(this));

        dialog.setDismissIds(R.id.know_text);
        dialog.show();

    }
}
