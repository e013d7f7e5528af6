package app.media;

/**
 * Listener a PlayerBuilder is made with.
 */
public interface PlayerListener {
}
