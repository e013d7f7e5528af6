/*
 * A final type with no state; its constructor ignores its marker argument.
 */
package app.mode.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyConfig {
    public EmptyConfig(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
