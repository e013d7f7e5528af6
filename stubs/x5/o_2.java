// Stand-in for the minified name of RxJava 3's Scheduler (createWorker minified to a, scheduleDirect
// to c) and its Worker (schedule to b); hands on to the real io.reactivex.rxjava3.core.Scheduler.
package x5;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class o_2 extends Scheduler {
    public abstract a_2 a();

    public abstract Disposable c(Runnable run, TimeUnit unit);

    @Override
    public Worker createWorker() {
        return a();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return c(run, unit);
    }

    public abstract static class a_2 extends Scheduler.Worker {
        public abstract Disposable b(Runnable run, TimeUnit unit);

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return b(run, unit);
        }
    }
}
