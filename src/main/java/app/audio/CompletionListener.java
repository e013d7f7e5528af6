/*
 * Reacts to the MediaPlayer finishing a track by stopping the AudioPlayer's progress and
 * statistics jobs, then notifying its completion callback.
 */
package app.audio;

import android.media.MediaPlayer;

import net.garrovan.raptor.RaptorViewModel;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer audioPlayer;

    public CompletionListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int defaultValue = AudioPlayer.defaultValue;
        AudioPlayer audioPlayer = this.audioPlayer;
        audioPlayer.stopProgressUpdates();
        audioPlayer.stopStatistics();
        // Nothing is notified when no callback is set; otherwise the stored object is treated as a
        // PlaybackCallback.
        RaptorViewModel completionListener = audioPlayer.completionListener;
        if (completionListener != null) {
            ((PlaybackCallback) completionListener).onComplete();
        }
    }
}
