// Stand-in for the plist library's array type, written from this app's calls.
package g.e.a;

/** A property-list array: the converted items in order. */
public class d_2 {
    public Object[] a;

    public d_2(Object[] items) {
        this.a = items;
    }
}
