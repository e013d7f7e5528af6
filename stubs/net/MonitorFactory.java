// Stand-in for a readable name of Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall: a call whose callbacks run on an executor.
package net;

import java.util.concurrent.Executor;

public final class MonitorFactory implements Call {
    public final Executor callbackExecutor;
    public final HttpCall delegate;

    public MonitorFactory(Executor callbackExecutor, HttpCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }
}
