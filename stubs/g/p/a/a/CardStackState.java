// Stand-in for the card stack library's layout state, written from this app's calls.
package g.p.a.a;

/** Where the card stack stands; f is the adapter position of the top card. */
public class CardStackState {
    public int f;
}
