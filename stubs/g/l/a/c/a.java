// Stand-in for the touch-effect library's color config, written from this app's calls.
package g.l.a.c;

/** Pressed and normal colors for touch effects. */
public class a {
    public int a;
    public int b;

    public a(int pressedColor, int normalColor) {
        this.a = pressedColor;
        this.b = normalColor;
    }
}
