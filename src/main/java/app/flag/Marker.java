/*
 * Declares an empty class with no fields or methods.
 */
package app.flag;

public class Marker {
}
