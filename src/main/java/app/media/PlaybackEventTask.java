/*
 * Delivers a timestamped video-output event for an EventDispatcher: it reaches the player through
 * the dispatcher's listener, sends the payload and position to the analytics listeners, and may
 * also notify the player's own listeners.
 */
package app.media;

import app.player.PlayerComponentListener;
import app.stats.AnalyticsDispatcher;
import app.stats.EventTimeSnapshot;
import app.ui.search.DispatchingCallback;
import app.util.Platform;
import com.torrivio.ngcontentmanager.data.db.EventMessage;

public final class PlaybackEventTask implements Runnable {

    public final EventDispatcher owner;

    public final Object payload;

    public final long positionMs;

    public PlaybackEventTask(EventDispatcher owner, Object payload, long positionMs) {
        this.owner = owner;
        this.payload = payload;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.owner;
        // A null owner throws NullPointerException here, and the owner's listener must be a
        // PlayerComponentListener.
        dispatcher.getClass();
        int flags = Platform.SDK_INT;
        androidx.media3.exoplayer.a_2 player = ((PlayerComponentListener) dispatcher.listener).player;
        AnalyticsDispatcher listeners = (AnalyticsDispatcher) player.r;
        // The event time is taken when the task runs, while positionMs is the value given at
        // construction.
        EventTimeSnapshot eventTime = listeners.createEventTime();
        long positionMs = this.positionMs;
        Object payload = this.payload;
        listeners.dispatch(eventTime, 26, new DispatchingCallback(eventTime, payload, positionMs));
        // Only notify player listeners when the payload is the current video output
        if (player.Q == payload) {
            EventMessage message = new EventMessage(24);
            player.m.e(26, message);
        }
    }
}
