// Stand-in for the minified name of RxJava 3's SingleScheduler, handing its workers on to the real one.
package io.reactivex.rxjava3.internal.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class a_2 extends Scheduler {
    private final SingleScheduler scheduler = new SingleScheduler();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
