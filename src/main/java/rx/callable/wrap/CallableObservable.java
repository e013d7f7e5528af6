/*
 * Turns a Callable into a source that emits its single result. b runs once per subscription: it
 * hands a DeferredScalarDisposable to the observer first, calls the callable only if that
 * disposable is still live, then emits the value and completes, or reports the failure. get makes
 * the same call with the same null rejection for synchronous callers.
 */
package rx.callable.wrap;

import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

import static app.util.HiddenMembers.hidden;

import A5.d_2;
import n6.x_2;
import x2.a_2;
import x5.i_2;
import x5.m_2;

public final class CallableObservable extends i_2 implements d_2 {
    public final Callable callable;

    public CallableObservable(Callable<Object> callable) {
        this.callable = callable;
    }

    @Override
    public final Object get() throws Exception {
        Object objCall = this.callable.call();
        if (objCall == null) {
            throw ExceptionHelper.createNullPointerException("The Callable returned a null value.");
        }
        Throwable th = ExceptionHelper.TERMINATED;
        return objCall;
    }

    @Override
    public final void b(m_2 observer) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(observer);
        // The disposable reaches the observer before the call, so an observer that disposes at
        // once makes the check below skip the callable entirely.
        observer.a(deferredScalarDisposable);
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }
        Object objCall;
        try {
            objCall = this.callable.call();
            if (objCall == null) {
                throw ExceptionHelper.createNullPointerException("Callable returned a null value.");
            }
            Throwable th = ExceptionHelper.TERMINATED;
        } catch (Throwable th2) {
            a_2.g(th2);
            // If the observer disposed while the callable ran, the error goes to x_2.V instead of
            // onError, so a disposed observer receives no signal.
            if (deferredScalarDisposable.isDisposed()) {
                x_2.V(th2);
            } else {
                observer.onError(th2);
            }
            return;
        }
        int i = deferredScalarDisposable.get();
        // 54 = 2+4+16+32 covers the 2 and 16 that this method writes once it emits, and the 4 that
        // suppresses onComplete below; if any of these bits is already set, nothing is emitted.
        if ((i & 54) != 0) {
            return;
        }
        m_2 downstream = observer;
        // A fused consumer polls the value itself and only receives a null signal.
        if (i == 8) {
            hidden(DeferredScalarDisposable.class, deferredScalarDisposable, "value", objCall);
            deferredScalarDisposable.lazySet(16);
            downstream.onNext(null);
        } else {
            deferredScalarDisposable.lazySet(2);
            downstream.onNext(objCall);
        }
        // onNext may dispose the stream; when the state has become 4, onComplete is skipped.
        if (deferredScalarDisposable.get() != 4) {
            downstream.onComplete();
        }
    }
}
