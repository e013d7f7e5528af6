// Stand-in for androidx.core's CallbackWithHandler failure lambda: hands the failure code to the font callback.
package tasks;

import graphics.FontCallback;

public final class IntTaskRunnable implements Runnable {
    private final int reason;
    private final FontCallback callback;

    public IntTaskRunnable(int reason, int kind, FontCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
