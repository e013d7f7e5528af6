/*
 * Stateless StationsState kept as a single shared instance. Equality is by type, so any LoadData
 * equals INSTANCE, and the fixed hash code agrees with that.
 */
package app.state2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadData extends StationsState {
    public static final LoadData INSTANCE = new LoadData(null);

    public LoadData(DefaultConstructorMarker marker) {
        super(marker);
    }

    public String toString() {
        return "LoadData";
    }

    public int hashCode() {
        return -672558870;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof LoadData;
    }
}
