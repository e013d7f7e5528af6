package app.analytics;

import c6.g_2;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public final class NoOpTracker implements Tracker {
    /**
     * Records nothing, so no POI count builds up while this tracker is installed.
     */
    @Override
    public final void trackPoi(String id) {

    }

    @Override
    public final void trackFavourite(@NotNull String stationCode, boolean isFavourite,
                                     @NotNull String stationTitleEnglish) {
        g_2.f(stationCode, "stationCode");
        g_2.f(stationTitleEnglish, "stationTitleEnglish");
    }

    @Override
    public final void trackAudio(@NotNull String stationCode, int currentMilliseconds,
                                 int durationMilliseconds, @NotNull String mediaTitle) {
        g_2.f(stationCode, "stationCode");
        g_2.f(mediaTitle, "mediaTitle");
    }

    @Override
    public final void trackFontSize(String fontSize) {}

    @Override
    public final void trackGuidance(@NotNull String guidance) {
        g_2.f(guidance, "guidance");
    }

    @Override
    public final void trackLanguage(@NotNull String language) {
        g_2.f(language, "language");
    }

    @Override
    public final void trackSubstation(@NotNull String type, @NotNull String title) {
        g_2.f(type, "type");
        g_2.f(title, "title");
    }

    @Override
    public final void trackTour(String title) {}

    @Override
    public final void trackDeviceDistribution() {}

    @Override
    public final void trackContrast(String title) {}

    @Override
    public final void trackVideo(@NotNull String stationCode, int currentMilliseconds,
                                 int durationMilliseconds, @NotNull String mediaTitle) {
        g_2.f(stationCode, "stationCode");
        g_2.f(mediaTitle, "mediaTitle");
    }

    @Override
    public final void trackPoiView(String poi, String station) {}

    @Override
    public final void trackScreen(String screenName) {}

    @Override
    public final void startTourTimer(String titleEN) {
        g_2.f(titleEN, "titleEN");
    }

    @Override
    public final void trackFlavor() {}

    @Override
    public final void trackOpenedTour(@NotNull String title) {
        g_2.f(title, "title");
    }
}
