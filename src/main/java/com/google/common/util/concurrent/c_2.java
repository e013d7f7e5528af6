/*
 * Static helpers for futures: q0 reads the value of a future that has already finished, and r0
 * builds a b_2 that applies a callback to an input future's result and registers it to run when
 * the input completes.
 */
package com.google.common.util.concurrent;

import base.Strings;
import bindings.ViewBindings;
import app.ui.search.DispatchingCallback;
import futures.ListenableFuture;
import futures.ListenerExecutor;
import util.BitmapUtil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class c_2 extends ViewBindings {
    public static Object q0(Future future) throws ExecutionException {
        // Calling this on an unfinished future is a precondition error, so the call never blocks
        // waiting for a value.
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        return BitmapUtil.getDoneValue(future);
    }

    public static b_2 r0(ListenableFuture listenableFuture, DispatchingCallback dispatchingCallback, Executor executor) {
        b_2 transformFuture = new b_2();
        transformFuture.inputFuture = listenableFuture;
        transformFuture.function = dispatchingCallback;
        // getClass serves as a null check: a null executor throws NullPointerException before
        // anything is registered.
        executor.getClass();
        // Any executor other than DirectExecutor is wrapped together with the transform future.
        // With DirectExecutor, run happens on the thread that completes the input.
        if (executor != DirectExecutor.INSTANCE) {
            executor = new ListenerExecutor(executor, transformFuture);
        }
        // Both fields are set before registration, so run sees them even when it fires right away.
        listenableFuture.addListener(transformFuture, executor);
        return transformFuture;
    }
}
