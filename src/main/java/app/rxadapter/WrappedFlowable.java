/*
 * Observable whose subscription path is chosen by kind: kinds 0 and 1 subscribe to another
 * Observable through an adapting observer, and every other kind runs an ExecutableCall
 * synchronously on the subscribing thread, emitting its single HttpResponse followed by
 * completion.
 */
package app.rxadapter;

import B0.d_2;

import app.http.ExecutableCall;
import app.http.HttpResponse;
import app.http.MappedResult;
import app.rxplugins.KoinScopeHelper;
import app.rxutil.FatalErrors;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;

public final class WrappedFlowable extends Observable {
    public final int kind;
    public final Object source;

    public WrappedFlowable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void b(Observer observer) {
        switch (this.kind) {
            case 0:
                InsetsObserver insetsObserver = new InsetsObserver(observer);
                ((Observable) this.source).a(insetsObserver);
                return;
            case 1:
                d_2 resultObserver = new d_2(7, observer);
                ((Observable) this.source).a(resultObserver);
                return;
            default:
                // Each subscription executes the result of copy(), not the source call itself.
                final MappedResult call = ((ExecutableCall) this.source).copy();
                CallDisposable callDisposable = new CallDisposable(call);
                // The disposable goes out before execution so the observer can cancel early; each
                // disposed check afterwards stops further events.
                observer.onSubscribe(callDisposable);
                if (!callDisposable.disposed) {
                    boolean terminated = false;
                    try {
                        HttpResponse response = ((ExecutableCall) call).execute();
                        if (!callDisposable.disposed) {
                            observer.onNext(response);
                        }
                        if (!callDisposable.disposed) {
                            // Set before onComplete, so an exception thrown by onComplete goes to
                            // KoinScopeHelper.onError instead of a second terminal onError.
                            terminated = true;
                            observer.onComplete();
                        }
                    } catch (Throwable error) {
                        FatalErrors.throwIfFatal(error);
                        if (terminated) {
                            KoinScopeHelper.onError(error);
                        } else if (!callDisposable.disposed) {
                            try {
                                observer.onError(error);
                            } catch (Throwable innerError) {
                                FatalErrors.throwIfFatal(innerError);
                                KoinScopeHelper.onError(new CompositeException(error, innerError));
                            }
                        }
                    }
                }
                return;
        }
    }
}
