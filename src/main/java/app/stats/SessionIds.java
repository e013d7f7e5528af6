package app.stats;

import java.util.Random;

/**
 * Source of the random playback-session ids.
 */
public final class SessionIds {
    public static final Random RANDOM = new Random();
}
