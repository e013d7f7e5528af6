package playback;

import androidx.media3.common.Player;

import com.zallanex.jmb.poi.videoplayer.ExoPlayerWrapper;

import app.poi.SeekAndSelectAction;

/**
 * Listens to a station's video player and calls the ready callback the first time the player
 * is ready; the flag tells whether it has fired already.
 */
public final class VideoPlayerListener implements Player.Listener {
    public final SeekAndSelectAction onReady;
    public final ExoPlayerWrapper playerWrapper;
    public boolean fired;

    public VideoPlayerListener(SeekAndSelectAction onReady, ExoPlayerWrapper playerWrapper, boolean fired) {
        this.onReady = onReady;
        this.playerWrapper = playerWrapper;
        this.fired = fired;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && !fired) {
            fired = true;
            onReady.a();
        }
    }
}
