// Stand-in for the minified name of RxJava 3's NewThreadScheduler, handing its workers on to the real one.
package io.reactivex.rxjava3.internal.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 extends Scheduler {
    private final NewThreadScheduler scheduler = new NewThreadScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
