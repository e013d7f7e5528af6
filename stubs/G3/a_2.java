// Stand-in for the minified name of the beacon SDK's logger settings: a the enabled log levels.
package G3;

import com.kontakt.sdk.android.common.log.LogLevel;

import java.util.EnumSet;

public final class a_2 {
    public static final EnumSet<LogLevel> a = EnumSet.of(LogLevel.DEBUG);
}
