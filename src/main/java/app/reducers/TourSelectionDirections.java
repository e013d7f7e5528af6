/*
 * Holds one shared Companion instance, created when the class is initialized.
 */
package app.reducers;

public abstract class TourSelectionDirections {
    public static final Companion Companion = new Companion(null);
}
