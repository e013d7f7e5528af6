/*
 * Implements Tracker: each call passes the tag and a message to R7.c_2.a, then hands an f_2 built
 * from C7.g_2.b() to matomoTracker through p. trackSubstation and trackPoiView skip the message.
 * Two pieces of state link calls together. startTourTimer records a start time and trackPoi
 * collects ids; trackTour reads both, reports a duration and a count, then clears them. trackAudio
 * and trackVideo both go through trackMediaPlayback, which keeps a counter and the current
 * MediaTrackingParameters across calls, so repeated positions of one title share an id.
 */
package app.analytics;

import C7.f_2;

import app.runnable.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.matomo.sdk.QueryParams;

/**
 * Reports each Tracker call to Matomo through matomoTracker, which must be assigned before any
 * tracking call. When it is null, the event is not sent and Intrinsics.throwUninitializedPropertyAccessException gets the field name instead.
 */
public final class MatomoTracker implements Tracker {
    /**
     * Passed to m before every b call in this class, except the media send in trackMediaPlayback,
     * which passes "MATOMO" instead.
     */
    public final String tag = "TrackerImpl";

    /**
     * Number of media ids handed out so far. It starts at 0 and is incremented before use, so the
     * first id is "1", the next "2", and so on.
     */
    public int mediaCounter;
    /**
     * Mask 4095 sets all twelve default bits, so every field starts at its default and ma_ti is
     * the empty string. trackMediaPlayback starts its first media because mediaCounter is 0, not
     * because of this title.
     */
    public MediaTrackingParameters mediaParameters = new MediaTrackingParameters(null, null, null, null, null, null,
            null, null, null, null, null, null, 4095, null);
    /**
     * Start time of the running tour in epoch milliseconds, or -1 when none is running;
     * startTourTimer sets it and trackTour puts it back to -1.
     */
    public long tourStartMillis = -1L;
    /**
     * Ids passed to trackPoi since the last completed trackTour. As a set it keeps each id once,
     * so visiting the same POI twice still counts 1; trackTour replaces it with a new empty set.
     */
    public LinkedHashSet poiIds = new LinkedHashSet();
    /**
     * Assigned from outside this class. Each method reads the field at the moment it needs it, so
     * replacing it takes effect on the next use.
     */
    public A7.d_2 matomoTracker;

    @Override
    public void trackPoi(String id) {
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("counted POI");
        poiIds.add(id);
    }

    @Override
    public void trackFlavor() {
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("SelectedFlavor: %s", "production");

        // The first argument to a differs per setting: 1 language, 2 contrast, 3 font size, 4
        // flavor, 5 guidance. The flavor value is always the literal "production", both here and
        // in the message above.
        C7.e_2 dimension = C7.g_2.b().a(4, "production");
        f_2 event = new f_2(dimension, "App", "Flavor set");
        event.f = "production";
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void startTourTimer(String titleEN) {
        Intrinsics.checkNotNullParameter(titleEN, "titleEN");

        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("Start tracking tour time ".concat(titleEN));

        // A second call before trackTour overwrites the earlier start, so the duration runs from
        // the latest call; titleEN is only used in the message.
        tourStartMillis = System.currentTimeMillis();
    }

    @Override
    public void trackOpenedTour(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        // The title passes through StringsKt.replace with "\\n" and " " before logging and sending. trackTour
        // does the same, so both events share one name.
        logger.b("Opened ".concat(StringsKt.replace(title, "\\n", " ", false)));

        C7.g_2 helper = C7.g_2.b();
        String escapedTitle = StringsKt.replace(title, "\\n", " ", false);
        f_2 event = new f_2(helper, "Tour", escapedTitle);
        event.f = "Opened";
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackTour(String title) {

        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("track tour data");
        long now = System.currentTimeMillis();
        // Elapsed minutes as a float: for example, a start of 1,000,000 ms and a now of 1,090,000
        // ms give 90,000 / 1000 / 60 = 1.5. startTourTimer must run first, otherwise
        // tourStartMillis is -1 and the span counts from the epoch.
        float durationMinutes = (float)(now - this.tourStartMillis) / 1000.0F / 60.0F;
        C7.g_2 helper = C7.g_2.b();
        // The pattern here is the two characters backslash and n, not a line-break character.
        String escapedTitle = StringsKt.replace(title, "\\n", " ", false);
        f_2 durationEvent = new f_2(helper, "Tour", escapedTitle);
        durationEvent.f = "Duration";
        durationEvent.g = durationMinutes;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            durationEvent.p(tracker);
            // The count object is only built after the duration object was handed over; both use
            // "Tour" and the same escaped title.
            C7.g_2 countHelper = C7.g_2.b();
            String countTitle = StringsKt.replace(title, "\\n", " ", false);
            f_2 countEvent = new f_2(countHelper, "Tour", countTitle);
            countEvent.f = "POI count";
            countEvent.g = (float)this.poiIds.size();
            A7.d_2 countTracker = this.matomoTracker;
            if (countTracker != null) {
                countEvent.p(countTracker);
                logger.m(this.tag);
                // Both readings of the set size happen before the reset below, so the logged count
                // equals the reported one.
                int poiCount = this.poiIds.size();
                A7.d_2 userTracker = this.matomoTracker;
                if (userTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
                }

                logger.b("tracked: " + title + " - " + durationMinutes + " - POI Count: " + poiCount + " for userID " + userTracker.i.a(QueryParams.USER_ID));
                // State is cleared only after both objects were handed to matomoTracker. If the
                // field is null, the exception leaves tourStartMillis and poiIds as they were.
                this.poiIds = new LinkedHashSet();
                this.tourStartMillis = -1L;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackFavourite(@NotNull String stationCode, boolean isFavourite, @NotNull String stationTitleEnglish) {
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(stationTitleEnglish, "stationTitleEnglish");

        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("Track favourite with " + stationCode + " - " + stationTitleEnglish + " - " + isFavourite);
        f_2 event;
        C7.g_2 helper;
        A7.d_2 tracker;
        // Both branches build the same three-part f value and differ only in the second
        // constructor string and the suffix. For example, "S1", true, "Main Hall" gives "Favourite
        // set" with "S1 - Main Hall - Favourite", while false gives "Unfavourite set" with "S1 -
        // Main Hall - Unfavourite".
        if (isFavourite) {
            helper = C7.g_2.b();
            event = new f_2(helper, "App", "Favourite set");
            StringBuilder nameBuilder = new StringBuilder();
            StringBuilder fullName = nameBuilder.append(stationCode).append(" - ").append(stationTitleEnglish).append(" - Favourite");
            String localText = fullName.toString();
            event.f = localText;
            tracker = this.matomoTracker;
            if (tracker != null) {
                event.p(tracker);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
            }
        } else {
            helper = C7.g_2.b();
            event = new f_2(helper, "App", "Unfavourite set");
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(stationCode).append(" - ").append(stationTitleEnglish);
            String text = " - Unfavourite";
            nameBuilder.append(text);
            String name = nameBuilder.toString();
            event.f = name;
            tracker = this.matomoTracker;
            if (tracker != null) {
                event.p(tracker);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
            }

        }
    }

    @Override
    public void trackDeviceDistribution() {
        C7.g_2 helper = C7.g_2.b();
        // No f value is set here, and unlike the other methods the message is passed after the
        // hand-off.
        C7.d_2 event = new f_2(helper, "App", "Device Distributed");
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        A7.d_2 userTracker = this.matomoTracker;
        if (userTracker != null) {
            // Each id is read from matomoTracker.i through a with a Matomo QueryParams key; both
            // are used only in the message.
            String userId = userTracker.i.a(QueryParams.USER_ID);
            A7.d_2 visitorTracker = this.matomoTracker;
            if (visitorTracker != null) {
                String visitorId = visitorTracker.i.a(QueryParams.VISITOR_ID);
                logger.b("Distributed device for user: " + userId + " - visitor " + visitorId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackLanguage(@NotNull String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("SelectedLanguage: %s", language);
        C7.e_2 dimension = C7.g_2.b().a(1, language);
        f_2 event = new f_2(dimension, "App", "Language set");
        event.f = language;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackContrast(String title) {
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("SelectedContrast: %s", title);
        C7.e_2 dimension = C7.g_2.b().a(2, title);
        f_2 event = new f_2(dimension, "App", "Contrast set");
        event.f = title;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackSubstation(@NotNull String type, @NotNull String title) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        C7.g_2 helper = C7.g_2.b();
        // Uses the one-string constructor with a fixed path; e holds the text StringFormat.join
        // builds from type, " - " and title.
        f_2 screen = new f_2(helper, "/substation");
        String localText = StringFormat.join(type, " - ", title);
        screen.e = localText;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            screen.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackFontSize(String fontSize) {

        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("SelectedFont: %s", fontSize);
        C7.e_2 dimension = C7.g_2.b().a(3, fontSize);
        f_2 event = new f_2(dimension, "App", "Fontsize set");
        event.f = fontSize;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackGuidance(@NotNull String guidance) {
        Intrinsics.checkNotNullParameter(guidance, "guidance");
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("SelectedGuidance: %s", guidance);
        C7.e_2 dimension = C7.g_2.b().a(5, guidance);
        f_2 event = new f_2(dimension, "App", "Guidance set");
        event.f = guidance;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            event.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackAudio(@NotNull String stationCode, int currentMilliseconds, int durationMilliseconds, @NotNull String mediaTitle) {
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");
        // trackAudio and trackVideo differ only in the mediaType string, so they share
        // mediaCounter and mediaParameters. Switching between an audio and a video with the same
        // title keeps the same id.
        this.trackMediaPlayback(currentMilliseconds, durationMilliseconds, stationCode, mediaTitle, "audio");
    }

    @Override
    public void trackVideo(@NotNull String stationCode, int currentMilliseconds, int durationMilliseconds, @NotNull String mediaTitle) {
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");
        this.trackMediaPlayback(currentMilliseconds, durationMilliseconds, stationCode, mediaTitle, "video");
    }

    @Override
    public void trackPoiView(String poi, String station) {
        C7.g_2 helper = C7.g_2.b();

        f_2 screen = new f_2(helper, "/poi");
        // Station comes before poi here, the reverse of the parameter order.
        screen.e = StringFormat.join(station, " - ", poi);
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            screen.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    @Override
    public void trackScreen(String screenName) {
        R7.a_2 logger = R7.c_2.a;
        logger.m(tag);
        logger.b("Tracked screen ".concat(screenName));
        C7.g_2 helper = C7.g_2.b();
        // For a screenName of "map" the path is "/map" and e is "map".
        String path = "/".concat(screenName);
        f_2 screen = new f_2(helper, path);
        screen.e = screenName;
        A7.d_2 tracker = this.matomoTracker;
        if (tracker != null) {
            screen.p(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
        }
    }

    /**
     * Shared body of trackAudio and trackVideo. It converts positions to whole seconds and starts
     * a new MediaTrackingParameters when the title changes. It builds and hands over a parameter
     * set only when the whole-second position differs from the stored one.
     */
    public void trackMediaPlayback(int currentMilliseconds, int durationMilliseconds, String stationCode, String mediaTitle, String mediaType) {
        // Negative positions are ignored entirely: nothing is logged, counted or sent.
        if (currentMilliseconds >= 0) {
            // Integer division truncates, so 12,999 ms becomes 12 s and anything under one second
            // becomes 0.
            int currentSeconds = currentMilliseconds / 1000;
            int durationSeconds = durationMilliseconds / 1000;

            R7.a_2 logger = R7.c_2.a;
            logger.m(tag);
            logger.b("Track generic playback called for %s, %s. Duration in seconds: %d. Total length in seconds: %d",
                    stationCode, mediaTitle, currentSeconds, durationSeconds);
            // A new media id starts with the first media and whenever the title changes
            if (mediaCounter == 0 || !Intrinsics.areEqual(mediaParameters.ma_ti, mediaTitle)) {
                ++mediaCounter;
                // Mask 3848 is 0x800 | 0x400 | 0x200 | 0x100 | 0x8, so player, ma_ttp, ma_fs, ma_w
                // and ma_h take their defaults. The mediaCounter == 0 test matters on the first
                // call, because the initial ma_ti is empty and an empty mediaTitle would otherwise
                // match it.
                MediaTrackingParameters mediaTrackingParameters = new MediaTrackingParameters(String.valueOf(mediaCounter), mediaTitle, mediaType, null, String.valueOf(currentSeconds), String.valueOf(currentSeconds), String.valueOf(durationSeconds), "https://www.analytics.example/piwik/matomo.php/" + stationCode + '/' + mediaTitle, null, null, null, null, 3848, null);
                mediaParameters = mediaTrackingParameters;
            }


            // A fresh parameter set already holds currentSeconds in ma_ps, so the call that starts
            // a media sends nothing. After that, a send happens once per change of the
            // whole-second value; for example, positions of 1,200, 1,800 and 2,100 ms on a new
            // title send only at 2,100.
            if (!Intrinsics.areEqual(String.valueOf(currentSeconds), mediaParameters.ma_ps)) {
                logger.m("MATOMO");
                logger.b(StringFormat.concat(mediaCounter, "Send media event for mediaID "));
                // Both fields are overwritten with the same value in the shared object, which the
                // comparison above reads on the next call.
                mediaParameters.ma_st = String.valueOf(currentSeconds);
                mediaParameters.ma_ps = String.valueOf(currentSeconds);
                // Only seven fields go into eventParams through b; ma_pn, ma_ttp, ma_fs, ma_w and
                // ma_h are left out.
                A7.c_2 eventParams = new A7.c_2();
                eventParams.b("ma_id", mediaParameters.ma_id);
                eventParams.b("ma_ti", mediaParameters.ma_ti);
                eventParams.b("ma_mt", mediaParameters.ma_mt);
                eventParams.b("ma_st", mediaParameters.ma_st);
                eventParams.b("ma_ps", mediaParameters.ma_ps);
                eventParams.b("ma_le", mediaParameters.ma_le);
                eventParams.b("ma_re", mediaParameters.ma_re);
                A7.d_2 tracker = this.matomoTracker;
                if (tracker != null) {
                    tracker.e(eventParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("matomoTracker");
                }
            }
        }
    }
}
