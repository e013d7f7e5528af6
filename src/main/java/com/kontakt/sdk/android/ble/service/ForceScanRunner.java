/*
 * Starts and stops one background thread that runs a given Runnable, with a READY or RUNNING state
 * guarded by the object's monitor. start2 creates a thread only from READY, and stop interrupts it
 * and goes back to READY, so repeated start or stop calls change nothing. The shared emptyRunner
 * has no runnable, so both methods return at once for it.
 */
package com.kontakt.sdk.android.ble.service;

import java.util.EnumSet;

import app.logging.LogLevels;
import monitor.MonitorThreadFactory;

public final class ForceScanRunner {

    /**
     * Shared instance whose null runnable makes start2 and stop return immediately.
     */
    public static final ForceScanRunner emptyRunner = new ForceScanRunner(null);
    public final static MonitorThreadFactory threadFactory = new MonitorThreadFactory();
    public final Runnable runnable;
    public Thread thread;
    public ForceScanScheduler$State state;

    public ForceScanRunner(Runnable runnable) {
        this.runnable = runnable;
        this.state    = ForceScanScheduler$State.READY;
    }

    public final synchronized void start2() {
        if (runnable == null) {
            EnumSet logLevels = LogLevels.LOG_LEVELS;
            return;
        }
        if (state == ForceScanScheduler$State.RUNNING) {
            EnumSet logLevels = LogLevels.LOG_LEVELS;
            return;
        }
        if (state == ForceScanScheduler$State.READY) {
            // A new thread is made on each start, since a Java Thread cannot be started twice.
            thread = threadFactory.newThread(runnable);
            thread.start();
            state = ForceScanScheduler$State.RUNNING;
        }
    }

    public final synchronized void stop() {
        if (runnable == null) {
            EnumSet logLevels = LogLevels.LOG_LEVELS;
            return;
        }
        if (state == ForceScanScheduler$State.RUNNING) {
            // Interrupt only asks the runnable to end and stop does not wait, so the old thread
            // may still run after the state is READY.
            thread.interrupt();
            thread = null;
            state = ForceScanScheduler$State.READY;
        }
    }

}
