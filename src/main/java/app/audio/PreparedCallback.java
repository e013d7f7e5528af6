package app.audio;

/**
 * onPrepared is called by PreparedListener once the player has loaded its track.
 */
public interface PreparedCallback {
    void onPrepared();
}
