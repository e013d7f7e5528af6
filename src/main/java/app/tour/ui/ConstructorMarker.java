/*
 * Accepts the Kotlin default-constructor marker and keeps nothing from it.
 */
package app.tour.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
