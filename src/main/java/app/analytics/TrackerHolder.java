/*
 * Keeps one Tracker in a static field and offers static shortcuts that forward to it. The field
 * must be assigned before any shortcut runs; otherwise each shortcut throws
 * UninitializedPropertyAccessException naming "tracker". Only four of the Tracker methods have
 * shortcuts here.
 */
package app.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class TrackerHolder {
    public static Tracker tracker;
    /**
     * The shortcuts are static, so this instance is not needed to call them; it is built through
     * the marker constructor because the no-argument one is private.
     */
    public static final TrackerFacade facade = new TrackerFacade(null);

    public static final class TrackerFacade {
        public static void trackOpenedTour(@NotNull String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            Tracker tracker = TrackerHolder.tracker;
            if (tracker != null) {
                tracker.trackOpenedTour(title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
            }
        }

        /**
         * Unlike the other shortcuts, screenName gets no null check here.
         */
        public static void trackScreen(String screenName){
            Tracker tracker = TrackerHolder.tracker;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
            }
            tracker.trackScreen(screenName);
        }

        public static void trackLanguage(@NotNull String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            // The legacy Hebrew code "iw" is reported as "he". Every other value passes through
            // unchanged, and the comparison is case-sensitive.
            if (language.equals("iw")) {
                Tracker tracker = TrackerHolder.tracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                }

                tracker.trackLanguage("he");
            } else {
                Tracker tracker = TrackerHolder.tracker;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                }

                tracker.trackLanguage(language);
            }
        }

        public static void trackFavourite(@NotNull String stationCode, boolean isFavourite, @NotNull String stationTitleEnglish) {
            Intrinsics.checkNotNullParameter(stationCode, "stationCode");
            Intrinsics.checkNotNullParameter(stationTitleEnglish, "stationTitleEnglish");

            Tracker tracker = TrackerHolder.tracker;
            if (tracker != null) {
                tracker.trackFavourite(stationCode, isFavourite, stationTitleEnglish);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
            }
        }

        private TrackerFacade() {
        }

        public  TrackerFacade(DefaultConstructorMarker marker) {
            this();
        }
    }
}
