/*
 * Empty class; it declares no fields, constructors or methods.
 */
package app.startup;

public class Placeholder {
}
