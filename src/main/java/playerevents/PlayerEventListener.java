package playerevents;

import androidx.media3.common.Player;

import com.zallanex.jmb.poi.videoplayer.ExoPlayerWrapper;

import playback.PlaybackStateHandler;

/**
 * Listens to an onboarding slide's video player and hands each playback state to its handler; the
 * flag tells whether the player has been ready once.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlaybackStateHandler handler;
    public final ExoPlayerWrapper playerWrapper;
    public boolean ready;

    public PlayerEventListener(PlaybackStateHandler handler, ExoPlayerWrapper playerWrapper, boolean ready) {
        this.handler = handler;
        this.playerWrapper = playerWrapper;
        this.ready = ready;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            ready = true;
        }
        handler.onPlaybackStateChanged(playbackState);
    }
}
