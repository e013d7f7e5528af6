/*
 * Pairs a playback listener with the handler that delivers its events; without a listener the
 * handler is dropped, so dispatchEvent then posts nothing.
 */
package app.media;

import android.os.Handler;

import app.callback.PlayerEvent;
import app.runnable.SwitchRunnable;

public final class EventDispatcher {
    public final Handler handler;

    public final PlaybackListener listener;

    public EventDispatcher(Handler handler, PlaybackListener listener) {
        if (listener != null) {
            // A listener supplied with a null handler throws NullPointerException here.
            handler.getClass();
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(PlayerEvent event) {
        Handler h = this.handler;
        if (h != null) {
            h.post(new SwitchRunnable(this, 1, event));
        }
    }
}
