/*
 * Holds no state; its constructor ignores the marker and stores nothing.
 */
package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyNavArgs {
    public EmptyNavArgs(DefaultConstructorMarker marker) {
    }
}
