package app.reducers;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Companion object of TourSelectionDirections.
public final class Companion {

    /**
     * The marker argument is unused, and null is passed.
     */
    public Companion(DefaultConstructorMarker marker) { }
}
