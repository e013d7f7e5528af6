package app.lifecycle.queue;

// Marker for a change a RaptorViewModel's reducer applies to its state.
public interface Change {
}
