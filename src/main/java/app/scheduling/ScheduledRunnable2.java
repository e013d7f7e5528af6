/*
 * Wraps a runnable posted to a Handler so it can be cancelled through the Disposable interface.
 * run passes anything thrown to x_2.V instead of letting it reach the handler's thread.
 */
package app.scheduling;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

import n6.x_2;

public final class ScheduledRunnable2 implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public void dispose() {
        // This only removes a pending post; a run already in progress goes on, and run itself
        // never reads the disposed flag.
        handler.removeCallbacks(this);
        this.disposed = true;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    public ScheduledRunnable2(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    public void run() {
        try {
            runnable.run();
        } catch (Throwable e) {
            x_2.V(e);
        }
    }
}
