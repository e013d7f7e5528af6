/*
 * Owns two AudioPlayer instances, one for each PlayerType, and sends each playback command to the
 * player named by the caller: setup, start, pause, seek, stop, release, position and duration.
 * Several commands catch exceptions from the underlying player and log them instead of passing
 * them on; rewind, stop, play and getDuration do not catch. Station paging uses a three-step
 * order: debouncedStationChange holds back the setup work until the swipe settles,
 * setupStationMediaPlayer then pauses both players when the station changes and records the new
 * station in stationId and playerReady, and clearMediaPlayerStateStorage resets isStarted.
 */
package com.zallanex.jmb.poi.audioplayer;

import kotlin.Unit;


import logging.Logger2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;


import app.audio.AudioPlayer;

import net.garrovan.raptor.RaptorViewModel;

import audiostate.AudioPauseAction;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AudioPlayerManager {
    /**
     * The constructor stores one AudioPlayer for each of the two PlayerType constants, and nothing
     * shown here adds or removes entries. A lookup by MAIN or SECONDARY therefore finds a player.
     */
    public final HashMap<PlayerType, AudioPlayer> players;
    /**
     * This class only ever sets the flag to false, in clearMediaPlayerStateStorage.
     */
    public boolean isStarted;
    /** Set once a station page has taken over the players; layer audio is paused on leaving only then. */
    public final AtomicBoolean playerReady = new AtomicBoolean(false);
    /** The station whose page the players were last set up for; -1 before the first page. */
    public int stationId = -1;
    /**
     * Bound to the main looper, so the debounced callback runs on the main thread whichever thread
     * called debouncedStationChange.
     */
    private final Handler stationChangeHandler = new Handler(Looper.getMainLooper());
    /**
     * The callback that is still waiting to run, or null when none is waiting; keeping it lets the
     * next call cancel it.
     */
    private Runnable pendingStationChange;

    public AudioPlayerManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(PlayerType.MAIN, new AudioPlayer(context));
        pairs[1] = new Pair<>(PlayerType.SECONDARY, new AudioPlayer(context));
        // mapCapacity(2) sizes the HashMap so that the two entries fit without a resize.
        HashMap<PlayerType, AudioPlayer> map = new HashMap<>(MapsKt.mapCapacity(2));
        MapsKt.putAll(map, pairs);
        this.players = map;
    }

    public final int getPosition(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        // Stays null if getCurrentPosition throws IllegalStateException. In that case the method
        // returns 0 rather than an error.
        Integer currentPosition = null;

        try {
            AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
            Intrinsics.checkNotNull(audioPlayer);
            currentPosition = Integer.valueOf(audioPlayer.player.getCurrentPosition());
        } catch (IllegalStateException e) {
            Logger2.AppLogger.tag("AudioPlayer");
            e.printStackTrace();
            Logger2.AppLogger.debug("AUDIODEBUG current pos Error occurred: " + Unit.INSTANCE + " ");
        }

        return currentPosition != null ? currentPosition.intValue() : 0;
    }

    public final void seekForward(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                Logger2.AppLogger.tag("AudioPlayer");
                Logger2.AppLogger.debug("AUDIODEBUG Forward");
                // Moves forward by timeoutMillis from the current position. For example, at 30000
                // ms with timeoutMillis 10000, this calls seekTo(40000).
                audioPlayer.player.seekTo(audioPlayer.player.getCurrentPosition() + audioPlayer.timeoutMillis);
            } catch (IllegalStateException e) {
                Logger2.AppLogger.tag("AudioPlayer");
                e.printStackTrace();
                Logger2.AppLogger.debug("AUDIODEBUG forward Error occurred: " + Unit.INSTANCE + " ");
            }
        }
    }

    public final void stop(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            // Delegates to AudioPlayer.pause on the wrapper; this method does not release or reset
            // the player.
            audioPlayer.pause();
        }
    }

    public final void pause(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                // Acts only while the player is playing. Pausing a player that is idle does
                // nothing, and no AudioPauseAction is sent.
                if (audioPlayer.player.isPlaying()) {
                    audioPlayer.player.pause();
                    // Stops the progress and statistics updates together with the playback, so
                    // neither keeps running while the player is paused.
                    audioPlayer.stopProgressUpdates();
                    audioPlayer.stopStatistics();
                    Logger2.AppLogger.tag("AudioPlayer");
                    Logger2.AppLogger.debug("AUDIODEBUG Pause because layer audio started");
                    RaptorViewModel raptorViewModel = audioPlayer.poi;
                    if (raptorViewModel != null) {
                        // The view model is told about the pause only when the player has one
                        // attached in poi.
                        raptorViewModel.dispatch(AudioPauseAction.INSTANCE);
                    }
                }
            } catch (Exception e) {
                Logger2.AppLogger.tag("AudioPlayer");
                e.printStackTrace();
                Logger2.AppLogger.debug("AUDIODEBUG Error occurred: " + Unit.INSTANCE + " ");
            }
        }
    }

    public final void release(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                // The released AudioPlayer stays in players; this method neither removes nor
                // replaces it.
                audioPlayer.player.release();
            } catch (IllegalStateException e) {
                Logger2.AppLogger.tag("AudioPlayer");
                e.printStackTrace();
                Logger2.AppLogger.debug("AUDIODEBUG release Error occurred: " + Unit.INSTANCE + " ");
            }
        }
    }

    public final void rewind(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            Logger2.AppLogger.tag("AudioPlayer");
            Logger2.AppLogger.debug("AUDIODEBUG Rewind");
            // Subtracts timeoutMillis from the current position. For example, at 5000 ms with
            // timeoutMillis 10000, this passes -5000 to seekTo. Unlike seekForward, there is no
            // catch here, so an IllegalStateException reaches the caller.
            audioPlayer.player.seekTo(audioPlayer.player.getCurrentPosition() - audioPlayer.timeoutMillis);
        }
    }

    public final void play(String audioUrl, PlayerType playerType, String mediaArtist, String mediaTitle) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            // Only hands the URL and media metadata to AudioPlayer.setup; start is a separate
            // call. mediaArtist is not null-checked and is passed on as given.
            audioPlayer.setup(audioUrl, mediaArtist, mediaTitle);
        }
    }

    public final void start(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                audioPlayer.player.start();
                // progressStopped is cleared before the progress block is launched, because that
                // block is given the same audioPlayer.
                audioPlayer.progressStopped = false;
                audioPlayer.progressJob = kotlinx.coroutines.channels.a_2.c(100L, 0L);
                CoroutineDispatcher defaultDispatcher = n6.E_2.c;
                // Each block runs in a new CoroutineScope built from the dispatcher. That scope
                // has its own Job and is not tied to any lifecycle in this class.
                kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(defaultDispatcher), null, new AudioPlayer$startProgressUpdate$1(audioPlayer, null), 3);

                audioPlayer.statsJob = kotlinx.coroutines.channels.a_2.c(5000L, 5000L);
                kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(defaultDispatcher), null, new AudioPlayer$startMatomoTracking$1(audioPlayer, null), 3);

                Logger2.AppLogger.tag("AudioPlayer");
                Logger2.AppLogger.debug(" AUDIODEBUG Start ");
            } catch (Exception e) {
                Logger2.AppLogger.tag("AudioPlayer");
                e.printStackTrace();
                Logger2.AppLogger.debug("Error occurred: " + Unit.INSTANCE + " ");
            }
        }
    }

    public final int getDuration(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        Intrinsics.checkNotNull(audioPlayer);
        // Returns the duration value cached on the wrapper and does not query the player. A
        // missing entry fails checkNotNull with an uncaught exception.
        return audioPlayer.duration;
    }

    /**
     * Runs onSettled 300 ms after the last call, so swiping over several station pages sets up
     * only the page the swipe stops on.
     */
    public final void debouncedStationChange(int stationId, Function0<Unit> onSettled) {
        Intrinsics.checkNotNullParameter(onSettled, "onSettled");
        // Removing the earlier callback is what makes this a debounce. For example, a call at 0 ms
        // and another at 200 ms leave only the second callback, which runs at 500 ms.
        if (pendingStationChange != null) {
            stationChangeHandler.removeCallbacks(pendingStationChange);
        }
        pendingStationChange = () -> {
            // The field is cleared before onSettled runs. If onSettled itself calls
            // debouncedStationChange, the new callback it posts is then not wiped out afterwards.
            pendingStationChange = null;
            onSettled.invoke();
        };
        stationChangeHandler.postDelayed(pendingStationChange, 300L);
    }

    /**
     * A new station page took over: both players of the page left are paused, and the players
     * now belong to stationId.
     */
    public final void setupStationMediaPlayer(int stationId, String caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Logger2.AppLogger.tag("AudioPlayer");
        Logger2.AppLogger.debug("AUDIODEBUG station " + stationId + " set up by " + caller);
        // Moving from -1 to station 3 pauses both players and stores 3. A second call for station
        // 3 pauses nothing and only sets playerReady again.
        if (stationId != this.stationId) {
            pause(PlayerType.MAIN);
            pause(PlayerType.SECONDARY);
            this.stationId = stationId;
        }
        playerReady.set(true);
    }

    /** Forgets that the visitor started the audio, so the new page starts its own as on a first visit. */
    public final void clearMediaPlayerStateStorage() {
        // Only isStarted is reset; stationId and playerReady keep their values.
        isStarted = false;
    }
}
