/*
 * Stateless UiState: every instance equals every other one, hashes to one fixed constant and
 * prints as LoadData.
 */
package tour.load.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadDataState extends UiState {
    /**
     * Shared instance; any separately built instance still compares equal to it.
     */
    public static final LoadDataState instance = new LoadDataState(null);

    public LoadDataState(DefaultConstructorMarker marker) {
        super(marker);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadDataState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 22586095;
    }

    public final String toString() {
        return "LoadData";
    }
}
