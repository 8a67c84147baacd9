package app.home.result;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;

import g.i.a.q;

import l.a.a.g_2;
import l.a.a.v;

// 点击提示图标时弹出 pro 结果说明对话框
public class ProTipClickListener implements View.OnClickListener {

    public final ProResultAdapter adapter;

    /**
     * Adapter row that owns the tapped icon, always 1, 2 or 4.
     */
    public final int position;

    public ProTipClickListener(ProResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's static throttle, so a tap on any tip icon within 500 ms of the last
        // accepted one is dropped.
        if (ProResultAdapter.isFastClick())
            return;
        HomeTestProResultActivity activity = adapter.activity;
        g_2 dialog = new g_2(activity);
        dialog.b(R.layout.dialog_home_test_pro_result_tip);

        dialog.b(true);
        dialog.a(0.05f);
        dialog.a(adapter.activity.getResources().getColor(R.color.color_2f3945_10));
        dialog.d(Gravity.CENTER);
        dialog.a(1000L);
        dialog.a(new v.a() {
            @Override
            public Animator inAnim(View target) {
                return q.b(target);
            }

            @Override
            public Animator outAnim(View target) {
                return q.c(target);
            }
        });
        // The binder reads this listener's position to decide which tip text to show.
        dialog.a(new TipDialogBinder(this));

        dialog.a(R.id.know_text, new int[0]);
        dialog.b();

    }
}
