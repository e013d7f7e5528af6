package analytics;

import com.google.gson.Gson;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Local visitor statistics kept in the shared preferences (STATISTICS_*): the audio being
 * listened to (key parts and the furthest position reached) and the audios started.
 */
public final class AnalyticsHelper {
    public static final Companion companion = new Companion(null);
    public static final Gson json = new Gson();
    public static Map audioTimes = new LinkedHashMap();
    public static String keyPrefix = "";
    public static String keySuffix = "";
    public static long elapsedMillis;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The map key of one audio: station code and media title joined, without blanks.
         */
        public static String toKey(String value) {
            return value.replace(" ", "");
        }

        /**
         * Counts an audio as started by adding its url to STATISTICS_STARTED_AUDIOS.
         */
        public static void trackAudio(String audioUrl) {
            SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_STARTED_AUDIOS;
            Set<String> started = new LinkedHashSet<>(SharedPreferencesUtil.Companion.getStringSet(key));
            started.add(audioUrl);
            SharedPreferencesUtil.Companion.putStringSet(key, started);
        }
    }
}
