/*
 * Wraps one Android MediaPlayer that streams a single audio URL. setup releases the old player,
 * builds a fresh one and starts asynchronous preparation, wiring PreparedListener,
 * CompletionListener and ErrorListener back to this object. Those listeners read and write its
 * public fields: duration, retryCount and the two callback fields. Pausing and finishing playback
 * both end the progress and statistics jobs, and stopStatistics keeps the longest listening time
 * per track in shared preferences as JSON.
 */
package app.audio;

import analytics.AnalyticsHelper;
import analytics.AudioTimesToken;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.microsoft.appcenter.analytics.Analytics;
import com.zallanex.jmb.poi.POIViewModel;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import kotlin.Unit;

import java.util.Map;

import kotlin.Pair;

import logging.Logger;
import logging.Logger2;

import net.garrovan.raptor.RaptorViewModel;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class AudioPlayer {
    public static final int defaultValue = 0;
    public String audioUrl;
    public RaptorViewModel completionListener;
    /**
     * Track length in milliseconds, filled in by PreparedListener once preparation finishes; it
     * stays 0 until then.
     */
    public int duration;
    public String mediaArtist;
    public String mediaTitle;
    public MediaPlayer player;
    public ReceiveChannel<Unit> progressJob;
    public boolean progressStopped;
    public RaptorViewModel preparedListener;
    public POIViewModel poi;
    /**
     * ErrorListener compares this against maxRetries before it schedules a retry, and
     * RetryResetTask sets it back to 0.
     */
    public int retryCount;
    public ReceiveChannel<Unit> statsJob;
    public final int timeoutMillis = 10000;
    public final int maxRetries = 5;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The context is only null-checked, not stored. A player is created here so pause and reset
     * work before the first setup, and the strings start empty rather than null.
     */
    public AudioPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.player = new MediaPlayer();
        this.mediaArtist = "";
        this.mediaTitle = "";
        this.audioUrl = "";
    }

    public final void pause() {
        Unit unit = Unit.INSTANCE;
        try {
            Logger logger = Logger2.AppLogger;
            logger.tag("newVersion");
            logger.debug("here401");
            // Pausing an already paused or idle player does nothing. isPlaying itself can throw
            // IllegalStateException in the error state, which the catch below handles.
            if (this.player.isPlaying()) {
                this.player.pause();
                // Both periodic jobs stop together with playback, and stopStatistics saves the
                // time listened so far.
                stopProgressUpdates();
                stopStatistics();
                logger.tag("AudioPlayer");
                logger.debug("AUDIODEBUG Pause ");
                logger.tag("newVersion");
                logger.debug("here402");
            }
        } catch (IllegalStateException e) {
            Logger logger = Logger2.AppLogger;
            logger.tag("AudioPlayer");
            e.printStackTrace();
            logger.debug("AUDIODEBUG Error occurred: " + unit + " ");
        } catch (Exception e) {
            Logger logger = Logger2.AppLogger;
            logger.tag("AudioPlayer");
            e.printStackTrace();
            logger.debug("AUDIODEBUG Error occurred: " + unit + " ");
        }
    }

    public final void reset() {
        try {
            // reset returns the MediaPlayer to its idle state and drops its data source; an
            // invalid-state failure is logged, not rethrown.
            this.player.reset();
        } catch (IllegalStateException e) {
            Logger logger = Logger2.AppLogger;
            e.printStackTrace();
            logger.debug("AUDIODEBUG ERROR: resetting player: " + Unit.INSTANCE);
        }
    }

    public final void setup(String audioUrl, String mediaArtist, String mediaTitle) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");
        Logger logger = Logger2.AppLogger;
        logger.tag("AudioPlayer");
        logger.debug("AUDIODEBUG SetupPlayerCalled");
        this.audioUrl = audioUrl;
        this.mediaArtist = mediaArtist;
        this.mediaTitle = mediaTitle;
        try {
            logger.tag("AudioPlayer");
            logger.debug("AUDIODEBUG Setup new data source");
            // A released MediaPlayer cannot be used again, so it is replaced. The new instance
            // starts with no listeners, which is why all three are set again below.
            this.player.release();
            MediaPlayer mediaPlayer = new MediaPlayer();
            this.player = mediaPlayer;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // If setDataSource throws, this.player is already the new, unconfigured instance, and
            // the catches below only log and report an analytics event.
            this.player.setDataSource(audioUrl);
            logger.tag("AudioPlayer");
            logger.debug("AUDIODEBUG Set data source");
            // The prepared listener is attached before prepareAsync so the onPrepared callback
            // cannot be missed.
            this.player.setOnPreparedListener(new PreparedListener(this));
            logger.tag("AudioPlayer");
            logger.debug("AUDIODEBUG Set on prepared listener ");
            this.player.prepareAsync();
            logger.tag("AudioPlayer");
            logger.debug("Prepare async called");
            this.player.setOnCompletionListener(new CompletionListener(this));
            // The error listener keeps its own copies of the URL, artist and title so that a
            // delayed retry can set up the same track again.
            this.player.setOnErrorListener(new ErrorListener(this, audioUrl, mediaArtist, mediaTitle));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Analytics.trackEvent("AUDIODEBUG", MapsKt.mutableMapOf(new Pair[]{new Pair("error", String.valueOf(unit))}));
            Logger errorLogger = Logger2.AppLogger;
            errorLogger.tag("AudioPlayer");
            e.printStackTrace();
            errorLogger.debug("AUDIODEBUG Illegal State Error occurred: " + unit + " ");
        } catch (Exception e) {
            e.printStackTrace();
            Analytics.trackEvent("AUDIODEBUG", MapsKt.mutableMapOf(new Pair[]{new Pair("error", String.valueOf(unit))}));
            Logger errorLogger = Logger2.AppLogger;
            errorLogger.tag("AudioPlayer");
            e.printStackTrace();
            errorLogger.debug("AUDIODEBUG Error occurred: " + unit + " ");
        }
    }

    public final void stopStatistics() {
        ReceiveChannel<Unit> job = this.statsJob;
        if (job != null) {
            job.cancel(null);
        }
        this.statsJob = null;
        AnalyticsHelper.companion.getClass();
        SharedPreferencesUtil.Companion preferences = SharedPreferencesUtil.companion;
        SharedPreferencesUtil.Companion.PreferenceKey key = SharedPreferencesUtil.Companion.PreferenceKey.STATISTICS_AUDIOTIME_MILLIS;
        preferences.getClass();
        // The stored value is a JSON map from track key to milliseconds. When it is not blank it
        // replaces the in-memory map, so earlier saved times are combined with the current one.
        String storedTimes = SharedPreferencesUtil.Companion.getString(key);
        if (!StringsKt.isBlank(storedTimes)) {
            AnalyticsHelper.audioTimes = (Map) AnalyticsHelper.json.fromJson(storedTimes, new AudioTimesToken().b);
        }
        // keep the longest listening time recorded for this track
        String timeKey = AnalyticsHelper.Companion.toKey(AnalyticsHelper.keyPrefix + AnalyticsHelper.keySuffix);
        // Example: stored 30000 and elapsed 45000 writes 45000, while stored 30000 and elapsed
        // 20000 leaves 30000. A missing key takes the elapsed time as is.
        if (AnalyticsHelper.audioTimes.get(timeKey) != null) {
            Object storedMillis = AnalyticsHelper.audioTimes.get(timeKey);
            Intrinsics.checkNotNull(storedMillis);
            if (((Number) storedMillis).longValue() < AnalyticsHelper.elapsedMillis) {
                AnalyticsHelper.audioTimes.put(timeKey, AnalyticsHelper.elapsedMillis);
            }
        } else {
            AnalyticsHelper.audioTimes.put(timeKey, AnalyticsHelper.elapsedMillis);
        }
        String updatedTimes = AnalyticsHelper.json.toJson(AnalyticsHelper.audioTimes);
        Intrinsics.checkNotNull(updatedTimes);
        SharedPreferencesUtil.Companion.putString2(key, updatedTimes);
        // Clearing the prefix, suffix and elapsed time after the write means the next track's
        // listening time starts from zero.
        AnalyticsHelper.keyPrefix = "";
        AnalyticsHelper.keySuffix = "";
        AnalyticsHelper.elapsedMillis = 0L;
        Logger2.AppLogger.debug("MATOMO: Stopping update");
    }

    public final void stopProgressUpdates() {
        // The flag is set before the job is cancelled. The job is then cleared, so a second call
        // only sets the flag and logs.
        this.progressStopped = true;
        ReceiveChannel<Unit> job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;
        Logger2.AppLogger.debug("AUDIODEBUG: Stopping progress update");
    }
}
