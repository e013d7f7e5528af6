/*
 * Handles MediaPlayer errors for one setup call by logging the what and extra codes. While
 * AudioPlayer.retryCount is below maxRetries, it also schedules a BackgroundTask on the main
 * thread that retries with the same URL, artist and title.
 */
package app.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.ui.misc.BackgroundTask;

import logging.Logger;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayer audioPlayer;
    public final String audioUrl;
    public final String mediaArtist;
    public final String mediaTitle;

    public ErrorListener(AudioPlayer audioPlayer, String audioUrl, String mediaArtist, String mediaTitle) {
        this.audioPlayer = audioPlayer;
        this.audioUrl = audioUrl;
        this.mediaArtist = mediaArtist;
        this.mediaTitle = mediaTitle;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AudioPlayer audioPlayer = this.audioPlayer;
        String audioUrl = this.audioUrl;
        String mediaArtist = this.mediaArtist;
        String mediaTitle = this.mediaTitle;
        int defaultValue = AudioPlayer.defaultValue;
        Intrinsics.checkNotNullParameter(mediaPlayer, "<unused var>");
        Logger logger = Logger2.AppLogger;
        logger.tag("AudioPlayer");
        logger.debug("AUDIODEBUG Error occurred: Media Error code: " + what + ", extra code: " + extra + "  ");
        try {
            int retryCount = audioPlayer.retryCount;
            int maxRetries = audioPlayer.maxRetries;
            // With maxRetries at 5, a retry is posted only for counts 0 to 4. The delay is 500 ms
            // plus 200 ms per count, so a count of 3 waits 1100 ms.
            if (retryCount < maxRetries) {
                // retry later, waiting longer with each attempt
                new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(audioPlayer, audioUrl, mediaArtist, mediaTitle, 1), ((long) (audioPlayer.retryCount * 200)) + 500);
            }
        } catch (Exception e) {
            Logger errorLogger = Logger2.AppLogger;
            errorLogger.tag("AudioPlayer");
            errorLogger.error("error in line: player.reset(), error is :  player.reset()");
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
