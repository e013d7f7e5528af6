/*
 * A Maybe that runs the wrapped Callable on each subscription: a null result completes the
 * observer, a non-null one succeeds with it, and a thrown error goes to onError. The observer
 * receives a disposable first, and once that is disposed no further signal reaches the observer;
 * errors then go to a6.a_2.onError instead. call() runs the same Callable directly.
 */
package j5;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class a_2 extends Maybe implements Callable {
    public final Callable i;

    public a_2(Callable<Object> callable) {
        this.i = callable;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        Disposable disposable = io.reactivex.disposables.a_2.a(io.reactivex.internal.functions.a_2.b);
        observer.onSubscribe(disposable);
        // If the observer disposes during onSubscribe, the Callable is never invoked.
        if (!disposable.isDisposed()) {
            Object value;
            try {
                value = this.i.call();
            } catch (Throwable th) {
                a5.b_2.L(th);
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                } else {
                    a6.a_2.onError(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        return this.i.call();
    }
}
