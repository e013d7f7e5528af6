/*
 * Immutable screen state with a required render state and two station lists that may be null. It
 * has value-style equality and a masked copy.
 */
package app.state2;

import app.lifecycle.queue.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.List;

public final class ScreenState implements State {
    public final RenderState renderState;
    public final List visitedStations;
    public final List favouriteStations;

    public ScreenState(RenderState renderState, List<? extends NGStation> visitedStations, List<? extends NGStation> favouriteStations) {
        super();

        // A null renderState is rejected here. Both lists may be null.
        Intrinsics.checkNotNullParameter(renderState, "renderState");
        this.renderState = renderState;
        this.visitedStations = visitedStations;
        this.favouriteStations = favouriteStations;
    }

    // bit 1 keeps the current render state, bit 4 keeps the current favourites
    public static ScreenState copy(ScreenState state, RenderState renderState, List favouriteStations, int mask) {
        if ((mask & 1) != 0) {
            renderState = state.renderState;
        }

        List visitedStations = state.visitedStations;

        if ((mask & 4) != 0) {
            favouriteStations = state.favouriteStations;
        }

        Intrinsics.checkNotNullParameter(renderState, "renderState");
        return new ScreenState(renderState, visitedStations, favouriteStations);
    }

    public String toString() {
        return "State(renderState=" + this.renderState + ", visitedStations=" + this.visitedStations + ", favouriteStations=" + this.favouriteStations + ')';
    }

    public int hashCode() {
        int renderHash = this.renderState.hashCode();
        List list = this.visitedStations;
        int favouritesHash = 0;
        int visitedHash;
        if (list == null) {
            visitedHash = 0;
        } else {
            visitedHash = list.hashCode();
        }

        list = this.favouriteStations;
        if (list != null) {
            favouritesHash = list.hashCode();
        }

        // A null list counts as 0. For example, a render hash 1 with both lists null gives
        // (1*31+0)*31+0 = 961.
        return (renderHash * 31 + visitedHash) * 31 + favouritesHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenState)) {
            return false;
        } else {
            ScreenState state = (ScreenState)other;
            // The render state is compared by reference, and the lists by null-safe equals.
            // hashCode uses renderState.hashCode, so a RenderState type whose equal values are
            // different objects would break the equals/hashCode match.
            if (this.renderState != state.renderState) {
                return false;
            } else if (!Intrinsics.areEqual(this.visitedStations, state.visitedStations)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.favouriteStations, state.favouriteStations);
            }
        }
    }

    public ScreenState(RenderState renderState, List visitedStations, List favouriteStations, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls the visited list and bit 4 nulls the favourites. Bit 1 is ignored here, so
        // renderState is always passed through and must not be null.
        this(renderState, (mask & 2) != 0 ? null : visitedStations, (mask & 4) != 0 ? null : favouriteStations);
    }
}
