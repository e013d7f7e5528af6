package tour.load.state;

import app.lifecycle.queue.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the load screen actions; shown subclasses keep no fields.
 */
public abstract class UiState implements Action {
    // The marker only tells this constructor apart; it carries no data.
    public UiState(DefaultConstructorMarker marker) {
    }
}
