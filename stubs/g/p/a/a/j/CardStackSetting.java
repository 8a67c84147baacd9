// Stand-in for the card stack library's settings, written from this app's calls.
package g.p.a.a.j;

import android.view.animation.AccelerateInterpolator;

import g.p.a.a.Direction;
import g.p.a.a.Duration;
import g.p.a.a.StackFrom;
import g.p.a.a.SwipeableMethod;
import g.p.a.a.h_2;

/**
 * Settings of a card stack: a the stacking side, h and i whether horizontal and vertical swipes
 * are allowed, j the swipe mode and k the animation of a coded swipe.
 */
public class CardStackSetting {
    public StackFrom a = StackFrom.None;
    public boolean h = true;
    public boolean i = true;
    public SwipeableMethod j = SwipeableMethod.AutomaticAndManual;
    public h_2 k = new h_2(Direction.Right, Duration.Normal.a, new AccelerateInterpolator());
}
