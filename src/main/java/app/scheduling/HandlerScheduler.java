/*
 * Runs tasks by posting them as messages to a Handler. The constructor always sets async to true,
 * so every message is marked asynchronous. Workers from a() share the same handler and flag.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import x5.o_2;

public final class HandlerScheduler extends o_2 {

    public final Handler handler;
    public final boolean async;

    public Disposable c(Runnable runnable, TimeUnit unit) {

        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            // The runnable is wrapped so the returned Disposable can remove it from the handler
            // before it runs.
            ScheduledRunnable2 scheduled = new ScheduledRunnable2(this.handler, runnable);
            Message message = Message.obtain(this.handler, (Runnable) scheduled);
            if (this.async) message.setAsynchronous(true);
            // toMillis(0L) is always 0, so the message is queued with no delay whatever unit is
            // passed.
            this.handler.sendMessageDelayed(message, (long)unit.toMillis(0L));
            return (Disposable)scheduled;
        }
    }

    public o_2.a_2 a() {
        return (o_2.a_2)(new HandlerWorker(this.handler, this.async));
    }

    public HandlerScheduler(Handler handler) {
        super();
        this.handler = handler;
        this.async = true;
    }
}
