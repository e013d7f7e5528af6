/*
 * Observer that passes values and completion through unchanged and turns an error into one last
 * value: onError applies mapper to the error, emits the result and completes. a stores the
 * upstream disposable and registers this object downstream, so a dispose from downstream reaches
 * upstream.
 */
package rx.callable.wrap;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import A5.c_2;
import x2.a_2;
import x5.m_2;

public final class ErrorResumeObserver implements m_2, Disposable {
    public final m_2 downstream;
    public final c_2 mapper;
    /**
     * Stays null until a accepts an upstream; dispose and isDisposed dereference it, so they must
     * not run before a.
     */
    public Disposable upstreamDisposable;

    public ErrorResumeObserver(m_2 observer, c_2 function) {
        this.downstream = observer;
        this.mapper = function;
    }

    @Override
    public final void dispose() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        m_2 observer = this.downstream;
        Object objApply;
        try {
            objApply = this.mapper.apply(error);
        } catch (Throwable th) {
            a_2.g(th);
            // A throwing mapper yields one CompositeException holding the original error first and
            // the mapper's failure second.
            observer.onError(new CompositeException(error, th));
            return;
        }
        if (objApply == null) {
            // A null mapped value is refused, and the NullPointerException keeps the original
            // error as its cause.
            NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
            nullPointerException.initCause(error);
            observer.onError(nullPointerException);
            return;
        }
        observer.onNext(objApply);
        observer.onComplete();
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void a(Disposable d) {
        // validate refuses a second upstream while one is already stored, so downstream is
        // registered only once.
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            this.downstream.a(this);
        }
    }
}
