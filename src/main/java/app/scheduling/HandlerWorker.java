/*
 * Worker that posts runnables to a Handler and tags each message with itself. One dispose can then
 * drop everything it queued. The volatile disposed flag is checked before and after each post, so
 * tasks are not left queued after disposal.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import x5.o_2;

public final class HandlerWorker extends o_2.a_2 {
    public final Handler handler;
    public final boolean async;
    public volatile boolean disposed;

    /**
     * A null unit throws. After dispose, nothing is posted and the shared empty disposable is
     * returned.
     */
    public Disposable b(Runnable run, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        ScheduledRunnable2 scheduled = new ScheduledRunnable2(this.handler, run);
        Message message = Message.obtain(this.handler, scheduled);
        // tag the message so dispose() can remove everything this worker posted
        message.obj = this;
        if (this.async) {
            message.setAsynchronous(true);
        }
        // The delay is always 0 ms, as in HandlerScheduler.c.
        this.handler.sendMessageDelayed(message, unit.toMillis(0L));
        // dispose() may have run while the message was being posted
        if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }
        return scheduled;
    }

    public HandlerWorker(Handler handler, boolean async) {
        super();
        this.handler = handler;
        this.async = async;
    }

    public void dispose() {
        // The flag is set before the removal, so a b call racing with this one sees it on its
        // second check and removes the message it just posted.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    public boolean isDisposed() {
        return this.disposed;
    }
}
