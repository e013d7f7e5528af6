/*
 * Holds a shared, mutable EnumSet of log levels containing only DEBUG.
 */
package app.logging;

import com.kontakt.sdk.android.common.log.LogLevel;

import java.util.EnumSet;

public abstract class LogLevels {
    public static final EnumSet LOG_LEVELS;

    static {
        LOG_LEVELS = EnumSet.of(LogLevel.DEBUG);
    }

}
