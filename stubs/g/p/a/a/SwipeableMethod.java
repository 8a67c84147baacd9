// Stand-in for the card stack library's swipe modes, written from this app's calls.
package g.p.a.a;

/** How cards may be swiped: by code, by touch, both or not at all. */
public enum SwipeableMethod {
    Automatic,
    Manual,
    AutomaticAndManual,
    None
}
