/*
 * Cancellation handle for one call: dispose sets the volatile disposed flag before cancelling the
 * call, so isDisposed reads true on any thread afterwards.
 */
package app.rxadapter;

import app.http.MappedResult;
import app.rxcore.DisposableHandle;

public final class CallDisposable implements DisposableHandle {
    public final MappedResult call;
    public volatile boolean disposed;

    public CallDisposable(MappedResult call) {
        this.call = call;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
