/*
 * Playback notifications; CompletionListener calls onComplete when a track finishes.
 */
package app.audio;

public interface PlaybackCallback {
    void onComplete();

    void onError(int code, String message);
}
