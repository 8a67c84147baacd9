// Stand-in for the card stack library's swipe animation setting, written from this app's calls.
package g.p.a.a;

import android.view.animation.Interpolator;

/** How the top card leaves on a coded swipe: direction, length in milliseconds and easing. */
public class h_2 {
    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    public h_2(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
