/*
 * Exposes one shared ConstructorMarker created with a null marker.
 */
package app.tour.ui;

public abstract class NavActions {
    public static final ConstructorMarker defaultInstance = new ConstructorMarker(null);
}
