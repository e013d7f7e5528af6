package app.rxschedulers;

import app.scheduling.CachedThreadScheduler;

public abstract class IoSchedulerHolder {
    /**
     * Created once with this class; SchedulerRegistry only checks it for null.
     */
    public static final CachedThreadScheduler instance = new CachedThreadScheduler();
}
