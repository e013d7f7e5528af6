package app.media;

import android.content.Context;

import androidx.media3.common.util.Clock;

/**
 * Holds builder settings. clock starts as Clock.DEFAULT, the two factories stay null until
 * assigned, and enabled starts false.
 */
public final class PlayerBuilder {
    public final Context appContext;

    public final PlayerListener listener;

    public DefaultFrameProcessorFactory frameProcessorFactory;

    public VideoGraphLoader videoGraphFactory;

    public Clock clock;

    public boolean enabled;

    public PlayerBuilder(Context context, PlayerListener listener) {
        // Only the application context is kept, so the builder never holds on to an Activity.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.clock = Clock.DEFAULT;
    }
}
