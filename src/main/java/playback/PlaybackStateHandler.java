package playback;

import logging.Logger2;

/**
 * Told each playback state of an onboarding slide's video player (through
 * playerevents.PlayerEventListener); it logs the state, as the slide asks nothing more of it.
 */
public final class PlaybackStateHandler {

    public final void onPlaybackStateChanged(int playbackState) {
        Logger2.AppLogger.tag("ScreenSlidePageFragment");
        Logger2.AppLogger.log("slide video playback state " + playbackState);
    }
}
