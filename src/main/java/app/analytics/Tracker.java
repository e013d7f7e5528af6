/*
 * Declares the reporting calls the app makes; MatomoTracker builds reports from them, NoOpTracker
 * ignores them, and TrackerHolder.tracker holds the one in use.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public interface Tracker {
    void trackPoi(String id);

    void trackFavourite(@NotNull String stationCode, boolean isFavourite,
                        @NotNull String stationTitleEnglish);

    void trackAudio(@NotNull String stationCode, int currentMilliseconds, int durationMilliseconds,
                    @NotNull String mediaTitle);

    void trackFontSize(String fontSize);

    void trackGuidance(@NotNull String guidance);

    void trackLanguage(@NotNull String language);

    void trackSubstation(@NotNull String type, @NotNull String title);

    void trackTour(String title);

    void trackDeviceDistribution();

    void trackContrast(String title);

    void trackVideo(@NotNull String stationCode, int currentMilliseconds, int durationMilliseconds,
                    @NotNull String mediaTitle);

    void trackPoiView(String poi, String station);

    void trackScreen(String screenName);

    /**
     * In MatomoTracker the time recorded here is the start of the duration trackTour reports, so
     * call this first.
     */
    void startTourTimer(String titleEN);

    void trackFlavor();

    void trackOpenedTour(@NotNull String title);
}
