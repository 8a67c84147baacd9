// Stand-in for the card stack library's swipe durations, written from this app's calls.
package g.p.a.a;

/** Preset swipe durations; field a is the length in milliseconds. */
public enum Duration {
    Fast(100),
    Normal(200),
    Slow(500);

    public final int a;

    Duration(int millis) {
        this.a = millis;
    }
}
