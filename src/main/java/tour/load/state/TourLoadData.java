/*
 * Stateless TourState whose instances are all equal and hash to one constant.
 */
package tour.load.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TourLoadData extends TourState {

    public static final TourLoadData instance = new TourLoadData(null);

    public TourLoadData(DefaultConstructorMarker marker) {
        super(marker);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TourLoadData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1399363253;
    }

    public String toString() {
        // Same text as LoadDataState prints, yet the two never compare equal because each equals
        // tests its own class.
        return "LoadData";
    }
}
