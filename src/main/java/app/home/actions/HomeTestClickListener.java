/*
 * Click handler for the home test screen that reacts only to pop_icon, opening a centered
 * confirmation dialog built from dialog_home_test_pop; choosing sure_text finishes the activity,
 * and cancle_text is registered as a dismiss id.
 */
package app.home.actions;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;

import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import app.base.BaseActivity;

import g.i.a.q;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HomeTestClickListener implements BaseActivity.ClickListener {

    public final HomeTestActivity activity;

    public HomeTestClickListener(HomeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through and do nothing.
        if (v.getId() == R.id.pop_icon) {
            DialogBuilder dialog = new DialogBuilder(this.activity);
            dialog.setLayoutRes(R.layout.dialog_home_test_pop);

            dialog.setCanceledOnTouchOutside(true);
            dialog.setDimAmount(0.05f);
            dialog.setOverlayColor(activity.getResources().getColor(R.color.color_2f3945_10));
            dialog.setGravity(Gravity.CENTER);
            dialog.setDuration(1000L);
            // The same q.b and q.c animator pair that HomeDialogAnimator returns, written here as
            // an anonymous class.
            dialog.setAnimListener(new DialogListeners.AnimationListener() {
                public Animator inAnim(View target) {
                    return q.b(target);
                }

                public Animator outAnim(View target) {
                    return q.c(target);
                }
            });

            dialog.setDismissIds(R.id.cancle_text);
            dialog.setClickListener(R.id.sure_text, new DialogListeners.ClickListener() {
                @Override
                public void onClick(DialogBuilder dialog, View v) {
                    activity.finish();
                }
            });
            // Shown only after layout, dim, overlay, animation and listeners are all set on the
            // builder.
            dialog.show();
        }
    }
}
