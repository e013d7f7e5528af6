/*
 * Adapts a Runnable to a Completable: each subscription runs it once, synchronously on the
 * subscribing thread, then signals completion or the non-fatal error it threw.
 */
package completable;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import io.reactivex.plugins.RxJavaPlugins;

public final class RunnableCompletable extends Completable {

    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        Disposable b = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        s.onSubscribe(b);
        try {
            runnable.run();
        } catch (Throwable t) {
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered.
            Exceptions.throwIfFatal(t);
            // Once disposed, errors go to RxJavaPlugins.onError instead of the observer.
            if (!b.isDisposed()) {
                s.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
            // Returning here keeps onComplete from following onError.
            return;
        }
        if (!b.isDisposed()) {
            s.onComplete();
        }
    }
}
