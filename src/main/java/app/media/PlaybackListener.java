package app.media;

/**
 * Listener an EventDispatcher posts playback events for.
 */
public interface PlaybackListener {
}
