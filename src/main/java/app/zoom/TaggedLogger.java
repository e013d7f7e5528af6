/*
 * Writes messages to android.util.Log under a fixed tag, one method per level. Each method writes
 * only when LOG_LEVEL is at most its level, and buildMessage joins the arguments while checking
 * that same level.
 */
package app.zoom;

import android.util.Log;
import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaggedLogger {
    public static final Companion Companion = new Companion(null);
    /**
     * With 3 here, info (1), verbose (0) and warn (2) all sit below it. None of them writes to
     * Log, and buildMessage returns an empty string for them.
     */
    public static final int LOG_LEVEL = 3;
    public final String tag;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public TaggedLogger(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this.tag = str;
    }

    // Joins the arguments with spaces, or returns an empty string when the level is below LOG_LEVEL.
    public static String buildMessage(int i, Object... objArr) {
        String message = "";
        if (LOG_LEVEL <= i) {
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (Object element : objArr) {
                // Puts a space between elements but none before the first; an empty array gives an
                // empty string.
                if (++count > 1) {
                    builder.append(" ");
                }
                l6.g_2.a(builder, element, null);
            }
            message = builder.toString();
        }
        return message;
    }

    public final void info(Object... objArr) {
        // Passes a copy of the argument array to buildMessage.
        String buildMessage = buildMessage(1, Arrays.copyOf(objArr, objArr.length));
        if (LOG_LEVEL <= 1) {
            Log.i(this.tag, buildMessage);
        }
    }

    public final void verbose(Object... objArr) {
        String buildMessage = buildMessage(0, Arrays.copyOf(objArr, objArr.length));
        if (LOG_LEVEL <= 0) {
            Log.v(this.tag, buildMessage);
        }
    }

    public final void warn(String str) {
        if (LOG_LEVEL <= 2) {
            Log.w(this.tag, str);
        }
    }
}
