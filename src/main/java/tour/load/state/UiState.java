package tour.load.state;

import app.lifecycle.queue.Action;
import c6.d_2;

/**
 * Base of the load screen actions; shown subclasses keep no fields.
 */
public abstract class UiState implements Action {
    // The marker only tells this constructor apart; it carries no data.
    public UiState(d_2 marker) {
    }
}
