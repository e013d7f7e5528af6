/*
 * Base for Change values with no data of its own. Its two nested subclasses carry one payload
 * each: TourListLoaded holds a list of tours and TourLoadError holds a RenderState. Each nested
 * subclass bases equals, hashCode and toString on that one field alone, and passes null to the
 * marker constructor.
 */
package tour.load.state;

import app.lifecycle.queue.Change;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.zallanex.jmb.RenderState;
import com.torrivio.ngcontentmanager.data.db.entities.NGTour;

import java.util.List;

public abstract class TourState implements Change {

    public static final class TourListLoaded extends TourState {
        public final List<? extends NGTour> tours;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // areEqual falls back to List.equals, so two distinct lists with the same elements in
            // the same order make equal events.
            if (!(other instanceof TourListLoaded) || !Intrinsics.areEqual(this.tours, ((TourListLoaded) other).tours)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.tours.hashCode();
        }

        public String toString() {
            return "DataLoaded(tours=" + this.tours + ")";
        }

        public TourListLoaded(List<? extends NGTour> tours) {
            super(null);
            // The null check lets hashCode call tours.hashCode with no guard of its own.
            Intrinsics.checkNotNullParameter(tours, "tours");
            this.tours = tours;
        }
    }

    public static final class TourLoadError extends TourState {
        public final RenderState downloadState;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // downloadState is compared by reference, unlike tours above; hashCode then agrees for
            // equal events because they hold the same object.
            if (!(other instanceof TourLoadError) || this.downloadState != ((TourLoadError) other).downloadState) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.downloadState.hashCode();
        }

        public String toString() {
            return "LoadError(downloadState=" + this.downloadState + ")";
        }

        public TourLoadError(RenderState downloadState) {
            super(null);
            Intrinsics.checkNotNullParameter(downloadState, "downloadState");
            this.downloadState = downloadState;
        }
    }

    // The marker only tells this constructor apart; it carries no data.
    public TourState(DefaultConstructorMarker marker) {
    }
}
