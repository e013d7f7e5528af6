package app.media;

/** Counts pending units of work and tells its listener when none are left. */
public final class PendingTaskTracker {

    public interface Listener {
        void onIdle();
    }

    public int pendingCount;

    public Listener listener;
}
