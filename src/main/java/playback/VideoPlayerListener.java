package playback;

import androidx.media3.common.Player;

import com.zallanex.jmb.poi.videoplayer.ExoPlayerWrapper;

import stationcallbacks.VideoReadyCallback;

/**
 * Listens to a station's video player and calls the ready callback the first time the player
 * is ready; the flag tells whether it has fired already.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final VideoReadyCallback onReady;
    public final ExoPlayerWrapper playerWrapper;
    public boolean fired;

    public VideoPlayerListener(VideoReadyCallback onReady, ExoPlayerWrapper playerWrapper, boolean fired) {
        this.onReady = onReady;
        this.playerWrapper = playerWrapper;
        this.fired = fired;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && !fired) {
            fired = true;
            onReady.onReady(playerWrapper.exoPlayer);
        }
    }
}
