/*
 * A TimerTask that sets the player's retryCount to 0, which lets ErrorListener schedule retries
 * again.
 */
package app.audio;

import java.util.TimerTask;

public final class RetryResetTask extends TimerTask {
    public final AudioPlayer audioPlayer;

    public RetryResetTask(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public final void run() {
        this.audioPlayer.retryCount = 0;
    }
}
