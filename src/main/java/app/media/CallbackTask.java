/*
 * Delivers PlayerCallback notifications as a Runnable: mode 1 calls onPrepare, any mode other than
 * 0 or 1 calls onRelease, and mode 0, which the event constructor sets, only null-checks the
 * callback.
 */
package app.media;

import app.callback.PlayerEvent;

public final class CallbackTask implements Runnable {
    public final int mode;

    public final PlayerCallback callback;

    public CallbackTask(CallbackOwner owner, PlayerCallback callback, PlayerEvent event) {
        this.mode = 0;
        this.callback = callback;
    }

    public CallbackTask(CallbackOwner owner, PlayerCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    callback.getClass();
                    return;
                }
            case 1:
                callback.onPrepare();
                return;
            default:
                callback.onRelease();
        }
    }
}
