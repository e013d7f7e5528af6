package analytics;

import com.google.gson.Gson;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Local statistics for the profile screen. keyPrefix and keySuffix name the track playing now and
 * elapsedMillis is the furthest point reached in it; audioTimes holds the longest time per track,
 * stored as JSON under STATISTICS_AUDIOTIME_MILLIS.
 */
public final class AnalyticsHelper {
    public static final Companion companion = new Companion();
    public static final Gson json = new Gson();
    public static Map audioTimes = new LinkedHashMap<>();
    public static String keyPrefix = "";
    public static String keySuffix = "";
    public static long elapsedMillis;

    /**
     * Forgets the previous visitor's statistics, in memory and in the preferences.
     */
    public static void reset() {
        audioTimes = new LinkedHashMap<>();
        keyPrefix = "";
        keySuffix = "";
        elapsedMillis = 0L;
        SharedPreferencesUtil.Companion.putString2(SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_AUDIOTIME_MILLIS, "");
        SharedPreferencesUtil.Companion.putStringSet(SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_STARTED_AUDIOS, new LinkedHashSet<>());
        SharedPreferencesUtil.Companion.putStringSet(SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_VISITED_POIS, new LinkedHashSet<>());
        SharedPreferencesUtil.Companion.putStringSet(SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_FINISHED_TOURS, new LinkedHashSet<>());
        SharedPreferencesUtil.Companion.putList(SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_VISITED_CENTURIES, new ArrayList<>());
    }

    public static final class Companion {
        public static String toKey(String name) {
            return name.replace(" ", "");
        }

        /**
         * Layer audio counts as a started audio like the station's own.
         */
        public static void trackAudio(String url) {
            trackMedia(url);
        }

        /**
         * Adds url to the set of started audios; starting one again leaves the set unchanged.
         */
        public static void trackMedia(String url) {
            SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_STARTED_AUDIOS;
            Set<String> started = new LinkedHashSet<>(SharedPreferencesUtil.Companion.getStringSet(key));
            started.add(url);
            SharedPreferencesUtil.Companion.putStringSet(key, started);
        }
    }
}
