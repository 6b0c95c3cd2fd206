/*
 * Declares a public class with no fields or methods.
 */
package app.util.io;

public class Marker {
}
