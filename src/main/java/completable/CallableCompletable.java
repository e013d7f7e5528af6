/*
 * Adapts a Callable to a Completable: each subscription runs the callable once on the subscribing
 * thread, ignores its return value, and signals either completion or the non-fatal error it
 * throws.
 */
package completable;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

public final class CallableCompletable extends Completable {

    public final Callable callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        Disposable b = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        // The observer gets its handle before the call runs, so it can dispose early and suppress
        // the terminal signal.
        s.onSubscribe(b);
        try {
            callable.call();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // Once disposed, errors go to RxJavaPlugins.onError instead of the observer.
            if (!b.isDisposed()) {
                s.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
            return;
        }
        if (!b.isDisposed()) {
            s.onComplete();
        }
    }
}
