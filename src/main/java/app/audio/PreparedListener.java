/*
 * Runs when prepareAsync finishes: copies the track length onto the AudioPlayer, then notifies its
 * prepared callback if one is set.
 */
package app.audio;

import android.media.MediaPlayer;

import logging.Logger;
import logging.Logger2;

import net.garrovan.raptor.RaptorViewModel;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;

    public PreparedListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayer audioPlayer = this.player;
        int defaultValue = AudioPlayer.defaultValue;
        // Duration is stored before the callback fires, so the callback can already read it;
        // getDuration reports milliseconds.
        audioPlayer.duration = mediaPlayer.getDuration();
        RaptorViewModel preparedListener = audioPlayer.preparedListener;
        if (preparedListener != null) {
            ((PreparedCallback) preparedListener).onPrepared();
        }
        Logger logger = Logger2.AppLogger;
        logger.tag("AudioPlayer");
        logger.debug("AUDIODEBUG prepared!");
    }
}
