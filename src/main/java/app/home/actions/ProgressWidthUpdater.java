/*
 * Animator listener that copies each animated int into the width of activity.current_progress and
 * reapplies the layout params, which makes the view lay out again at the new width.
 */
package app.home.actions;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

public class ProgressWidthUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final HomeTestActivity activity;

    public ProgressWidthUpdater(HomeTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce ints; a float animator would make this cast throw
        // ClassCastException.
        int width = (Integer) animation.getAnimatedValue();
        activity.current_progress.getLayoutParams().width = width;
        ViewGroup.LayoutParams layoutParams = activity.current_progress.getLayoutParams();
        layoutParams.width = width;
        activity.current_progress.setLayoutParams(layoutParams);
    }
}
