/*
 * Empty class whose constructor ignores its argument, which may be null.
 */
package app.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NullMarker {
    public NullMarker(DefaultConstructorMarker marker) {
    }
}
