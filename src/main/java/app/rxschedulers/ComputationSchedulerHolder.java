package app.rxschedulers;

import app.scheduling.PooledScheduler;

public abstract class ComputationSchedulerHolder {
    /**
     * One shared instance; SchedulerRegistry keeps this same object as computationSchedulerRef.
     */
    public static final PooledScheduler instance = new PooledScheduler();
}
