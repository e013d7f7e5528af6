package completable;

import disposal.Disposable;

import errors.FatalErrors;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import plugins.KoinScopeHelper;

public final class RunnableCompletable extends Completable {

    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        // The observer gets the disposable before the run starts. Disposing only suppresses later
        // signals; it does not stop the run.
        Disposable b = Disposables.a(Functions.b);
        s.onSubscribe(b);
        try {
            runnable.run();
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            // Once disposed, errors go to KoinScopeHelper.onError instead of the observer.
            if (!b.isDisposed()) {
                s.onError(t);
            } else {
                KoinScopeHelper.onError(t);
            }
            return;
        }
        if (!b.isDisposed()) {
            s.onComplete();
        }
    }
}
