package app.lifecycle.queue;

// Marker for an action a RaptorViewModel handles.
public interface Action {
}
