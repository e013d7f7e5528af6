/*
 * Exposes the main-thread scheduler from AndroidSchedulers through one static field. If that
 * lookup fails, the failure goes through ExceptionHelper.wrapOrThrow and surfaces when this class
 * is initialized. getScheduler adds a null check on every read.
 */
package app.scheduling;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import x5.o_2;

public abstract class Schedulers {
    public static final o_2 getScheduler() {
        o_2 scheduler = Schedulers.scheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        return scheduler;
    }

    public static final o_2 scheduler;

    static {
        HandlerScheduler mainScheduler;
        try {
            mainScheduler = AndroidSchedulers.mainScheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        scheduler = mainScheduler;
    }

}
