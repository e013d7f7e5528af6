package com.torrivio.ngcontentmanager.utils.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The content manager's one source of schedulers for its requests. */
public final class SchedulerProvider {
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    public Scheduler io() {
        return Schedulers.io();
    }
}
