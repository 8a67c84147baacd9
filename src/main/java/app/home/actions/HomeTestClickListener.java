package app.home.actions;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import app.base.BaseActivity;

import g.i.a.q;

import l.a.a.g_2;
import l.a.a.v;

public class HomeTestClickListener implements BaseActivity.ClickListener {

    public final HomeTestActivity activity;

    public HomeTestClickListener(HomeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only pop_icon is handled. Clicks on any other view do nothing.
        if (v.getId() == R.id.pop_icon) {
            g_2 dialog = new g_2(this.activity);
            dialog.b(R.layout.dialog_home_test_pop);

            dialog.b(true);
            dialog.a(0.05f);
            dialog.a(activity.getResources().getColor(R.color.color_2f3945_10));
            dialog.d(Gravity.CENTER);
            dialog.a(1000L);
            dialog.a(new v.a() {
                public Animator inAnim(View target) {
                    return q.b(target);
                }

                public Animator outAnim(View target) {
                    return q.c(target);
                }
            });

            dialog.a(R.id.cancle_text, new int[0]);
            // sure_text is the only button given a handler here. Confirming finishes the activity.
            dialog.b(R.id.sure_text, new v.c_2() {
                @Override
                public void a(g_2 dialog, View v) {
                    activity.finish();
                }
            });
            dialog.b();
        }
    }
}
