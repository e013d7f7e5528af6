/*
 * Timer task for a FullscreenVideoActivity that adds 1000 ms to its elapsed time on each run. Once
 * the video is ready and 5000 ms have built up, it stops the timer, resets the counter, shows the
 * views and clears the ready flag.
 */
package app.poi;

import com.zallanex.jmb.poi.FullscreenVideoActivity;

import java.util.Timer;
import java.util.TimerTask;

public final class VideoTimerTask extends TimerTask {

    public final FullscreenVideoActivity activity;

    public VideoTimerTask(final FullscreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final FullscreenVideoActivity activity = this.activity;
        activity.setElapsedTime(activity.getElapsedTime() + 1000L);
        // Time also counts up before the video is ready, so a video that becomes ready by the
        // sixth run shows its views on that run.
        if (activity.isVideoReady() && activity.getElapsedTime() >= 5000L) {
            final Timer timer = activity.getTimer();
            if (timer != null) {
                timer.cancel();
            }
            final Timer timer2 = activity.getTimer();
            if (timer2 != null) {
                timer2.purge();
            }
            activity.setTimer(null);
            activity.setElapsedTime(0L);
            activity.showViews();
            activity.setVideoReady(false);
        }
    }
}
