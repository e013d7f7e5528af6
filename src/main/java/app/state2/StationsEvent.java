/*
 * Abstract base for station actions sent as Action values. Its constructor does nothing with the
 * marker argument.
 */
package app.state2;

import app.lifecycle.queue.Action;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StationsEvent implements Action {
    public StationsEvent(DefaultConstructorMarker marker) {

    }
}
