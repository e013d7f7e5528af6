/*
 * Immutable screen state that pairs a RenderState with a list of tours; both constructors
 * null-check these two values. Equality compares renderState by reference and tours by content,
 * and hashCode combines both fields, so two equal states always hash alike.
 */
package tour.load.state;

import app.lifecycle.queue.State;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TourScreenState implements State {
    public final RenderState renderState;
    public final List<? extends NGTour> tours;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TourScreenState)) {
            return false;
        }
        TourScreenState tourScreenState = (TourScreenState) other;
        // renderState must be the same reference; tours go through Intrinsics.areEqual.
        if (this.renderState != tourScreenState.renderState || !Intrinsics.areEqual(this.tours, tourScreenState.tours)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a render hash of 5 and a tours hash of 7 give 5*31+7 = 162; neither field can
        // be null because the constructor checks both.
        return (this.renderState.hashCode() * 31) + this.tours.hashCode();
    }

    public String toString() {
        return "State(renderState=" + this.renderState + ", tours=" + this.tours + ")";
    }

    public TourScreenState(RenderState renderState, List<? extends NGTour> list) {
        Intrinsics.checkNotNullParameter(renderState, "renderState");
        Intrinsics.checkNotNullParameter(list, "tours");
        this.renderState = renderState;
        this.tours = list;
    }

    // Bit 2 of the mask replaces the given list with an empty one.
    public TourScreenState(RenderState renderState, List list, int mask, DefaultConstructorMarker marker) {
        // Mask 2 or 3 gives an empty list whatever list is passed; mask 0 keeps the given list,
        // which must then be non-null or the delegated constructor throws.
        this(renderState, (mask & 2) != 0 ? EmptyList.INSTANCE : list);
    }
}
