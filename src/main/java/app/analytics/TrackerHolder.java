package app.analytics;

import c6.d_2;
import c6.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * tracker is static and must be assigned before any facade call. Each call reads it afresh, so
 * assigning another Tracker redirects later calls.
 */
public class TrackerHolder {
    public static Tracker tracker;
    public static final TrackerFacade facade = new TrackerFacade(null);

    public static final class TrackerFacade {
        public static void trackOpenedTour(@NotNull String title) {
            g_2.f(title, "title");
            Tracker tracker = TrackerHolder.tracker;
            if (tracker != null) {
                tracker.trackOpenedTour(title);
            } else {
                g_2.l("tracker");
            }
        }

        public static void trackScreen(String screenName){
            Tracker tracker = TrackerHolder.tracker;
            if (tracker == null) {
                g_2.l("tracker");
            }
            tracker.trackScreen(screenName);
        }

        public static void trackLanguage(@NotNull String language) {
            g_2.f(language, "language");
            // Java's Locale has long reported Hebrew as "iw". Mapping it to "he" keeps Hebrew
            // under one code.
            if (language.equals("iw")) {
                Tracker tracker = TrackerHolder.tracker;
                if (tracker == null) {
                    g_2.l("tracker");
                }

                tracker.trackLanguage("he");
            } else {
                Tracker tracker = TrackerHolder.tracker;
                if (tracker == null) {
                    g_2.l("tracker");
                }

                tracker.trackLanguage(language);
            }
        }

        public static void trackFavourite(@NotNull String stationCode, boolean isFavourite, @NotNull String stationTitleEnglish) {
            g_2.f(stationCode, "stationCode");
            g_2.f(stationTitleEnglish, "stationTitleEnglish");

            Tracker tracker = TrackerHolder.tracker;
            if (tracker != null) {
                tracker.trackFavourite(stationCode, isFavourite, stationTitleEnglish);
            } else {
                g_2.l("tracker");
            }
        }

        private TrackerFacade() {
        }

        /**
         * The marker argument is ignored; it only selects this public constructor.
         */
        public  TrackerFacade(d_2 marker) {
            this();
        }
    }
}
