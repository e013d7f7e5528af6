/*
 * Runnable whose type chooses the work: types 0 and 2 do nothing, and type 1 runs one call inside
 * a trace section, only when o_2.k is non-null. Any other type tidies the executors registered in
 * SchedulerPools.pools.
 */
package app.startup.tasks;

import android.os.Trace;

import androidx.emoji2.text.o_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import schedulers.SchedulerPools;

import tracing.TraceConfig;

public final class StartupRunnable implements Runnable {

    public final int type;

    public StartupRunnable(int type) {
        this.type = type;
    }


    private void warmUp() {
    }


    private void releaseResources() {
    }

    @Override
    public void run() {
        switch (type) {
            case 2 -> {
            }
            case 1 -> {
                try {
                    int level = TraceConfig.level;
                    // endSection in the finally block closes the section even if the call throws,
                    // keeping begin and end paired on this thread.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (o_2.k != null) {
                        o_2.a().c();
                    }
                } finally {
                    Trace.endSection();
                }
            }
            case 0 -> {
            }
            default -> {
                // Iterates over a copy of the keys so that removing a shut-down executor from the
                // map does not disturb the loop; executors still running are purged of cancelled
                // tasks instead.
                for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) SchedulerPools.pools).keySet())) {
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        SchedulerPools.pools.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                return "EmptyRunnable";
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

}
