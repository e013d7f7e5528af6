/*
 * Holds a Runnable and runs it on the calling thread when process is called.
 */
package app.work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A job run on the shared background executor. */
public final class BackgroundWorker {

    /**
     * With a single thread, tasks submitted here run one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Runnable job;

    public BackgroundWorker(Runnable job) {
        this.job = job;
    }

    public void process() {
        job.run();
    }
}
