/*
 * Abstract holder exposing one shared Companion instance created with a null marker.
 */
package app.admin;

public abstract class DefaultsHolder {
    public static final Companion COMPANION = new Companion(null);
}
