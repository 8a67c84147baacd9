// Stand-in for an SDK's dialog animation helpers, written from this app's calls.
package g.i.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Animators (not started) for a dialog's content. */
public final class q {

    private q() {
    }

    /** Fades and scales the view in. */
    public static Animator b(View view) {
        return fadeScale(view, 0f, 1f, 0.8f, 1f);
    }

    /** Fades and scales the view out. */
    public static Animator c(View view) {
        return fadeScale(view, 1f, 0f, 1f, 0.8f);
    }

    /** Slides the view up from below the screen. */
    public static Animator d(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, screenHeight(view), 0f);
    }

    /** Slides the view down off the screen. */
    public static Animator e(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, screenHeight(view));
    }

    /** Whether the splash waits for the ad SDK: the ad state of the config params. */
    public static boolean f() {
        return com.bafenyi.zh.bafenyilib.BFYMethod.isShowAdState();
    }

    private static Animator fadeScale(View view, float alphaFrom, float alphaTo, float scaleFrom, float scaleTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo),
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, scaleTo));
        return set;
    }

    private static float screenHeight(View view) {
        return view.getResources().getDisplayMetrics().heightPixels;
    }
}
