/*
 * Feeds scan messages to the consumer. On its first pass it puts 0 and sleeps seekTimeFromMillis;
 * while continuousPhoneActivation is true, later passes only sleep, so no further 0 or 1 is sent.
 * When interrupted it puts 1 and then -1, which stops the scan and ends the consumer, and then
 * exits.
 */
package app.monitor;

import app.logging.LogLevels;

import settings.MonitorSettings;

import java.util.EnumSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class MonitorProducerThread extends Thread implements Thread.UncaughtExceptionHandler {
    public final LinkedBlockingQueue messageQueue;
    public final long seekTimeFromMillis;
    public final boolean continuousPhoneActivation;

    public MonitorProducerThread(LinkedBlockingQueue messageQueue, MonitorSettings monitorSettings) {
        super("monitor-message-producer-thread");
        this.messageQueue = messageQueue;
        this.seekTimeFromMillis = monitorSettings.seekTimeFromMillis;
        this.continuousPhoneActivation = true;
        this.setUncaughtExceptionHandler(this);
    }

    @Override
    public final void run() {
        boolean isFirstRun = true;
        while (true) {
            boolean isContinuousPhoneActivation = this.continuousPhoneActivation;
            try {
                // isInterrupted leaves the flag set, so the put below throws InterruptedException
                // at once and clears the flag; control then reaches the puts after the loop, which
                // send the same 1 and -1.
                boolean isCurrThreadInterrupted = Thread.currentThread().isInterrupted();
                if (isCurrThreadInterrupted) {
                    EnumSet levels = LogLevels.LOG_LEVELS;
                    // stop the scan, then tell the consumer to finish
                    this.messageQueue.put(1);
                    this.messageQueue.put(-1);
                    return;
                }

                EnumSet levels = LogLevels.LOG_LEVELS;
                if (isFirstRun) {
                    this.messageQueue.put(0);
                } else if (!isContinuousPhoneActivation) {
                    this.messageQueue.put(0);
                }

                // TimeUnit.sleep does nothing for zero or negative values, so such a setting gives
                // no pause between passes.
                TimeUnit.MILLISECONDS.sleep(seekTimeFromMillis);

                if (!isContinuousPhoneActivation) {
                    this.messageQueue.put(1);
                }

                TimeUnit.MILLISECONDS.sleep(0L);
                isFirstRun = false;
            } catch (InterruptedException e) {
                break;
            }
        }

        // The InterruptedException that led here cleared the flag, so these puts block normally;
        // with capacity 1, put(-1) waits until the consumer has taken 1.
        try {
            this.messageQueue.put(1);
            this.messageQueue.put(-1);
        } catch (InterruptedException e) {
            EnumSet levels = LogLevels.LOG_LEVELS;
        }

    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        thread.getName();
        throwable.getMessage();
        EnumSet levels = LogLevels.LOG_LEVELS;
    }
}
