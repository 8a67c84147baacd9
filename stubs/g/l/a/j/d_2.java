// Stand-in for the touch-effect library's effect type, written from this app's calls.
package g.l.a.j;

/** Touch effect applied to a view. */
public enum d_2 {
    NONE,
    SCALE
}
