/*
 * Runs a named background thread that takes integer messages from the shared queue one at a time
 * and turns them into calls on the two tasks and the a_2 runner. The thread ends on any message
 * other than 0 or 1, or when it is interrupted while blocked in take. It installs itself as its
 * own uncaught-exception handler.
 */
package app.monitor;

import app.logging.LogLevels;

import com.kontakt.sdk.android.ble.service.a_2;

import java.util.EnumSet;
import java.util.concurrent.LinkedBlockingQueue;

public final class MonitorConsumerThread extends Thread implements Thread.UncaughtExceptionHandler {
    public final LinkedBlockingQueue messageQueue;
    public final Runnable startTask;
    public final Runnable stopTask;
    public final a_2 forceScanRunner;

    public MonitorConsumerThread(LinkedBlockingQueue messageQueue, Runnable startTask, Runnable stopTask, a_2 forceScanRunner) {
        super("monitor-message-consumer-thread");
        this.messageQueue = messageQueue;
        this.startTask = startTask;
        this.stopTask = stopTask;
        this.forceScanRunner = forceScanRunner;
        this.setUncaughtExceptionHandler(this);
    }

    @Override
    public final void run() {
        int action;

        consuming:
        try {
            while (true) {
                // take blocks until a message arrives; a queued value that is not an Integer makes
                // this cast throw ClassCastException, which ends the thread through
                // uncaughtException.
                action = (Integer) this.messageQueue.take();
                a_2 forceScanRunner = this.forceScanRunner;
                try {
                    // 0 starts a scan cycle, 1 stops it; any other message ends the thread
                    switch (action) {
                        case 0:
                            startTask.run();
                            // The calls are mirrored: a() follows startTask here, and b() precedes
                            // stopTask below, so the runner's calls sit inside the start/stop
                            // pair.
                            forceScanRunner.a();
                            continue;
                        case 1:
                            forceScanRunner.b();
                            stopTask.run();
                            continue;
                        default:
                            // Reuses the catch below to leave the labeled loop, so an end message
                            // and an interrupt during take both reach the point after the loop.
                            throw new InterruptedException();
                    }
                } catch (InterruptedException e) {
                    break consuming;
                }
            }
        } catch (InterruptedException e) {
            // interrupted while waiting for the next message
        }

        EnumSet levels = LogLevels.LOG_LEVELS;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        thread.getName();
        throwable.getMessage();
        EnumSet levels = LogLevels.LOG_LEVELS;
    }
}
