package app.lifecycle.queue;

// Marker for the state a RaptorViewModel publishes.
public interface State {
}
