// Beacon SDK stand-in: makes the force-scan threads.
package monitor;

import java.util.concurrent.ThreadFactory;

public final class MonitorThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "force-scan-thread");
    }
}
