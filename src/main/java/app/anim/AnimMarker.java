/*
 * Empty marker interface with no members and no behavior of its own.
 */
package app.anim;

public interface AnimMarker {
}
