/*
 * Holds one shared NullMarker instance, built with a null argument.
 */
package app.menu;

public abstract class Defaults {
    public static final NullMarker placeholder = new NullMarker(null);
}
