/*
 * Implements Tracker with methods that report nothing and keep no state. Some methods still pass
 * their @NotNull parameters to Intrinsics.checkNotNullParameter, so a null there throws, while the
 * rest accept anything.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

public final class NoOpTracker implements Tracker {
    @Override
    public final void trackPoi(String id) {

    }

    @Override
    public final void trackFavourite(@NotNull String stationCode, boolean isFavourite,
                                     @NotNull String stationTitleEnglish) {
        // A null stationCode or stationTitleEnglish throws here just as in MatomoTracker, so
        // callers meet the same null rules with either tracker.
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(stationTitleEnglish, "stationTitleEnglish");
    }

    @Override
    public final void trackAudio(@NotNull String stationCode, int currentMilliseconds,
                                 int durationMilliseconds, @NotNull String mediaTitle) {
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");
    }

    @Override
    public final void trackFontSize(String fontSize) {}

    @Override
    public final void trackGuidance(@NotNull String guidance) {
        Intrinsics.checkNotNullParameter(guidance, "guidance");
    }

    @Override
    public final void trackLanguage(@NotNull String language) {
        Intrinsics.checkNotNullParameter(language, "language");
    }

    @Override
    public final void trackSubstation(@NotNull String type, @NotNull String title) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
    }

    /**
     * Ignores title and keeps no tour timer, so startTourTimer followed by trackTour has no
     * effect.
     */
    @Override
    public final void trackTour(String title) {}

    @Override
    public final void trackDeviceDistribution() {}

    @Override
    public final void trackContrast(String title) {}

    @Override
    public final void trackVideo(@NotNull String stationCode, int currentMilliseconds,
                                 int durationMilliseconds, @NotNull String mediaTitle) {
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");
    }

    @Override
    public final void trackPoiView(String poi, String station) {}

    @Override
    public final void trackScreen(String screenName) {}

    @Override
    public final void startTourTimer(String titleEN) {
        // Keeps the null check on titleEN even though nothing is timed.
        Intrinsics.checkNotNullParameter(titleEN, "titleEN");
    }

    @Override
    public final void trackFlavor() {}

    @Override
    public final void trackOpenedTour(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
    }
}
