// Stand-in for the card stack library's swipe direction, written from this app's calls.
package g.p.a.a;

/** The side a card leaves the stack through. */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
