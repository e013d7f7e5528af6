/*
 * Formats a millisecond duration as zero-padded minutes and seconds, always using a fixed US
 * locale. A negative input is logged and mapped to 00:00.
 */
package app.audio.format;

import java.util.Arrays;
import java.util.Locale;

import R7.c_2;

import app.runnable.StringFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeFormat {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A null millis throws when it is unboxed on the first line.
         */
        public static String formatMillis(Integer millis) {
            // Whole minutes are floor(ms / 60000). Values of 100 or more print with more than two
            // digits, because %02d sets only a minimum width.
            Integer minutesValue = Integer.valueOf((int) Math.floor(millis.intValue() / 60000.0d));
            // A fixed locale keeps the digits ASCII whatever the device's language setting is.
            Locale locale = new Locale("en", "US");
            Object[] minutesArgs = Arrays.copyOf(new Object[]{minutesValue}, 1);
            String minutes = String.format(locale, "%02d", Arrays.copyOf(minutesArgs, minutesArgs.length));
            // Seconds are what is left after the whole minutes. Example: 125500 ms gives 2 minutes
            // and floor(125.5 - 120) = 5 seconds, which formats as 02 and 05.
            Integer secondsValue = Integer.valueOf((int) Math.floor((((double) millis.intValue()) / 1000.0d) - (Math.floor(millis.intValue() / 60000.0d) * 60)));
            Locale locale2 = new Locale("en", "US");
            Object[] secondsArgs = Arrays.copyOf(new Object[]{secondsValue}, 1);
            String seconds = String.format(locale2, "%02d", Arrays.copyOf(secondsArgs, secondsArgs.length));
            // The check runs after both parts have been formatted. Example: -1000 ms floors to -1
            // minute, so 00:00 is returned.
            if (((int) Math.floor(millis.intValue() / 60000.0d)) < 0) {
                c_2.a.b("WTF minutes is < 0?");
                return "00:00";
            }
            return StringFormat.join(minutes, ":", seconds);
        }
    }
}
