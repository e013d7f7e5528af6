package analytics.tracking;

import app.stream.media.SwitchDelegate;

import java.io.IOException;

import net.ApiResponse;
import net.Callback;
import net.MonitorFactory;

/**
 * Delivers a call's outcome on the callback executor: kind 2 a response, or a "Canceled" failure
 * when the call was cancelled meanwhile; kind 3 a failure. owner is the callback whose obj2 is
 * the executor-backed call.
 */
public final class RetryRunnable implements Runnable {
    private final SwitchDelegate owner;
    private final Callback callback;
    private final Object value;
    private final int kind;

    public RetryRunnable(SwitchDelegate owner, Callback callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        MonitorFactory call = (MonitorFactory) owner.obj2;
        if (kind == 3) {
            callback.onFailure(call, (Throwable) value);
        } else if (call.delegate.isCanceled()) {
            callback.onFailure(call, new IOException("Canceled"));
        } else {
            callback.onResponse(call, (ApiResponse) value);
        }
    }
}
