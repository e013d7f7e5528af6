/*
 * Stateless UiState: every instance equals every other one, hashes to one fixed constant and
 * prints as DataLoaded.
 */
package tour.load.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataLoadedState extends UiState {
    /**
     * Shared instance; a new one built with the constructor would still compare equal to it.
     */
    public static final DataLoadedState instance = new DataLoadedState(null);

    public DataLoadedState(DefaultConstructorMarker marker) {
        super(marker);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataLoadedState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1964584398;
    }

    public final String toString() {
        return "DataLoaded";
    }
}
