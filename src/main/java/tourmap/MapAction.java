package tourmap;

import app.lifecycle.queue.Action;

/** An action the tour screen's view model handles. */
public interface MapAction extends Action {

    /** Loads a tour, in this language or, when empty, in the settings language. */
    final class LoadAction implements MapAction {
        public final int tourId;
        public final String language;

        public LoadAction(int tourId, String language) {
            this.tourId = tourId;
            this.language = language;
        }
    }
}
