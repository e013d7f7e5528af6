/*
 * Stateless UiState: every instance equals every other one, hashes to one fixed constant and
 * prints as LoadError.
 */
package tour.load.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadErrorState extends UiState {
    /**
     * Shared instance; a new one built with the constructor would still compare equal to it.
     */
    public static final LoadErrorState instance = new LoadErrorState(null);

    public LoadErrorState(DefaultConstructorMarker marker) {
        super(marker);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadErrorState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 701597539;
    }

    public final String toString() {
        return "LoadError";
    }
}
