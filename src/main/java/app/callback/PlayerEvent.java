package app.callback;

/**
 * An event handed to player callbacks and dispatchers.
 */
public interface PlayerEvent {
}
