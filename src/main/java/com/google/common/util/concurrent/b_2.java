/*
 * Applies a function to the result of an input future once that future finishes, and makes the
 * function's output this future's own result. c_2.r0 stores the input and the function, then
 * registers the instance as a listener on the input, so run is called when the input completes.
 * run reads the input's value, applies the function and stores the result by compare-and-set. A
 * failure or cancellation of the input becomes a failure or cancellation here. afterDone clears
 * both fields and, if this future ended cancelled, passes the cancellation back to the input.
 */
package com.google.common.util.concurrent;

import base.Function;
import futures.AbstractFuture;
import futures.Cancellation;
import futures.ListenableFuture;
import futures.SetFuture;
import futures.TrustedFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class b_2 extends AbstractFuture implements Runnable, TrustedFuture {
    /**
     * Set by c_2.r0 before the listener is registered; run and afterDone set it to null, and run
     * treats null as already handled.
     */
    public ListenableFuture inputFuture;
    /**
     * Cleared after apply returns or throws, and in afterDone, so the function is not kept once
     * this future is done.
     */
    public Function function;

    @Override
    public final void afterDone() {
        ListenableFuture listenableFuture = this.inputFuture;
        // The input is cancelled only when this future ended cancelled; a normal or failed result
        // leaves the input alone.
        if ((listenableFuture != null) & (this.value instanceof Cancellation)) {
            Object object = this.value;
            // Passes on the interrupt flag recorded in this future's Cancellation value.
            listenableFuture.cancel((object instanceof Cancellation) && ((Cancellation)object).mayInterruptIfRunning);
        }
        // Dropping both references lets them be collected, and a later run stops at its null
        // check.
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final boolean isCancelled() {
        // Cancelled means the stored value is a Cancellation, with or without interrupt.
        return this.value instanceof Cancellation;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.inputFuture;
        Function function = this.function;
        // Example: with both fields set this gives "inputFuture=[F], function=[G]" and ignores the
        // superclass text. With no function it appends that text after the input part, or returns
        // null when the superclass gives null, even if the input is still set.
        String string = super.pendingToString();
        String string2 = "";
        if (listenableFuture != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("inputFuture=[");
            stringBuilder.append(listenableFuture);
            stringBuilder.append("], ");
            string2 = stringBuilder.toString();
        }
        if (function != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(string2);
            stringBuilder.append("function=[");
            stringBuilder.append(function);
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        if (string != null) {
            return string2.concat(string);
        }
        return null;
    }

    @Override
    public final void run() {
        done : {
            Object object;
            ListenableFuture listenableFuture = this.inputFuture;
            Function function = this.function;
            // Stops if this future is already cancelled, or if either field is null because an
            // earlier run or afterDone has used it.
            if ((this.value instanceof Cancellation) || ((listenableFuture == null) | (function == null))) break done;
            // Clearing the input first means a second call to run stops at the null check above.
            this.inputFuture = null;
            // A cancelled input is copied into this future: taken directly when it is done,
            // otherwise through a SetFuture stored as the pending value and registered on the
            // input.
            if (listenableFuture.isCancelled()) {
                object = this.value;
                if (object == null) {
                    if (listenableFuture.isDone()) {
                        object = AbstractFuture.getFutureValue(listenableFuture);
                        // casValue succeeds only while no value is set, so if another completion
                        // wins, its value stays.
                        if (!helper.casValue(this, null, object)) break done;
                        AbstractFuture.complete(this, false);
                        break done;
                    }
                    SetFuture setFuture = new SetFuture(this, listenableFuture);
                    if (helper.casValue(this, null, setFuture)) {
                        try {
                            listenableFuture.addListener(setFuture, DirectExecutor.INSTANCE);
                        }
                        catch (Throwable throwable) {
                            a_2 failure;
                            try {
                                failure = new a_2(throwable);
                            }
                            catch (Exception | Error error) {
                                failure = a_2.b;
                            }
                            helper.casValue(this, setFuture, failure);
                        }
                        break done;
                    }
                    object = this.value;
                }
                // If this future was cancelled in the meantime, the cancellation goes to the input
                // with the same interrupt flag.
                if (object instanceof Cancellation) {
                    listenableFuture.cancel(((Cancellation)object).mayInterruptIfRunning);
                }
                break done;
            }
            try {
                // q0 requires a done input. A CancellationException cancels this future without
                // interrupt, and an ExecutionException is unwrapped so callers see the original
                // cause.
                object = c_2.q0(listenableFuture);
            }
            catch (CancellationException cancellationException) {
                this.cancel(false);
                break done;
            }
            catch (ExecutionException executionException) {
                this.setException(executionException.getCause());
                break done;
            }
            catch (Exception exception) {
                this.setException(exception);
                break done;
            }
            catch (Error error) {
                this.setException(error);
                break done;
            }
            try {
                object = function.apply(object);
            }
            catch (Throwable throwable) {
                try {
                    // The thread's interrupt status is set again before the failure is recorded,
                    // so code further up this thread can still see it.
                    if (throwable instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    this.setException(throwable);
                }
                finally {
                    // The finally block clears the function even if setException throws.
                    this.function = null;
                }
                break done;
            }
            this.function = null;
            Object object2 = object;
            // A null result is stored as the NULL value, because casValue treats a null value as
            // the not-yet-set state.
            if (object2 == null) {
                object2 = AbstractFuture.NULL;
            }
            // Listeners are completed only if this swap wins; if a concurrent cancel already
            // stored a value, that value stays.
            if (helper.casValue(this, null, object2)) {
                AbstractFuture.complete(this, false);
            }
        }
    }
}
