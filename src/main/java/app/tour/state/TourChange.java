package app.tour.state;

import app.lifecycle.queue.Change;

import java.util.List;

/** The changes the tour screen's reducer turns into the next TourState. */
public abstract class TourChange implements Change {

    /** The visited stations are loaded. */
    public static final class DataLoaded extends TourChange {
        public final List visitedStations;

        public DataLoaded(List visitedStations) {
            this.visitedStations = visitedStations;
        }
    }

    /** Loading the visited stations failed. */
    public static final class LoadError extends TourChange {
        public static final LoadError INSTANCE = new LoadError();

        private LoadError() {
        }
    }

    /** The list was changed on the screen; the render state stays. */
    public static final class ItemsUpdated extends TourChange {
        public final List visitedStations;

        public ItemsUpdated(List visitedStations) {
            this.visitedStations = visitedStations;
        }
    }
}
