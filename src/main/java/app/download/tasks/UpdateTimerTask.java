/*
 * On each run, which under a java.util.Timer happens on the timer's own thread, posts the
 * fragment's timerRunnable to the fragment's Handler so it runs on that handler's thread; with a
 * null handler the tick is dropped.
 */
package app.download.tasks;

import android.os.Handler;

import com.zallanex.jmb.download.DownloadFragment;

import java.util.TimerTask;

public final class UpdateTimerTask extends TimerTask {
    public final DownloadFragment fragment;

    public UpdateTimerTask(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        DownloadFragment downloadFragment = this.fragment;
        Handler handler = downloadFragment.handler;
        if (handler != null) {
            handler.post(downloadFragment.timerRunnable);
        }
    }
}
