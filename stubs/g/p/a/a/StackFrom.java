// Stand-in for the card stack library's stacking side, written from this app's calls.
package g.p.a.a;

/** The side the cards behind the top card peek out from; None stacks them exactly. */
public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
