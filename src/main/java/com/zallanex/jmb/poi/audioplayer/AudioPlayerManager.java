package com.zallanex.jmb.poi.audioplayer;

import kotlin.Unit;


import logging.Logger2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;


import app.audio.AudioPlayer;

import net.garrovan.raptor.RaptorViewModel;

import audiostate.AudioPauseAction;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds one AudioPlayer per PlayerType. Both are created up front, so a lookup by type finds a
 * player unless the public map is changed.
 */
public final class AudioPlayerManager {
    public final HashMap<PlayerType, AudioPlayer> players;
    public boolean isStarted;

    public AudioPlayerManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(PlayerType.MAIN, new AudioPlayer(context));
        pairs[1] = new Pair<>(PlayerType.SECONDARY, new AudioPlayer(context));
        HashMap<PlayerType, AudioPlayer> map = new HashMap<>(MapsKt.mapCapacity(2));
        MapsKt.putAll(map, pairs);
        this.players = map;
    }

    /**
     * Returns 0 when the player throws IllegalStateException. A type with no mapped player fails
     * instead of returning 0.
     */
    public final int getPosition(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");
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
                // Jumps ahead by timeoutMillis from the current position: at 30000 with a step of
                // 10000 it seeks to 40000. An IllegalStateException is logged and swallowed.
                audioPlayer.player.seekTo(audioPlayer.player.getCurrentPosition() + audioPlayer.timeoutMillis);
            } catch (IllegalStateException e) {
                Logger2.AppLogger.tag("AudioPlayer");
                e.printStackTrace();
                Logger2.AppLogger.debug("AUDIODEBUG forward Error occurred: " + Unit.INSTANCE + " ");
            }
        }
    }

    /**
     * Only pauses through AudioPlayer. The underlying player is not released and stays in the map.
     */
    public final void stop(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
    }

    /**
     * Does nothing unless playing. On pause it stops progress and statistics updates, then sends
     * AudioPauseAction to the poi view model if one is set. Any exception is logged, not thrown.
     */
    public final void pause(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                if (audioPlayer.player.isPlaying()) {
                    audioPlayer.player.pause();
                    audioPlayer.stopProgressUpdates();
                    audioPlayer.stopStatistics();
                    Logger2.AppLogger.tag("AudioPlayer");
                    Logger2.AppLogger.debug("AUDIODEBUG Pause because layer audio started");
                    RaptorViewModel raptorViewModel = audioPlayer.poi;
                    if (raptorViewModel != null) {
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

    /**
     * The entry stays in the map after release, so later calls for this type reach the released
     * player.
     */
    public final void release(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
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
            // Unlike seekForward, this has no catch, so an exception from the player reaches the
            // caller.
            audioPlayer.player.seekTo(audioPlayer.player.getCurrentPosition() - audioPlayer.timeoutMillis);
        }
    }

    /**
     * Only prepares the track through setup; playback begins with start. mediaArtist is the one
     * argument not checked for null.
     */
    public final void play(String audioUrl, PlayerType playerType, String mediaArtist, String mediaTitle) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        Intrinsics.checkNotNullParameter(mediaTitle, "mediaTitle");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            audioPlayer.setup(audioUrl, mediaArtist, mediaTitle);
        }
    }

    public final void start(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        if (audioPlayer != null) {
            try {
                // If start throws, nothing below runs: progressStopped keeps its old value and no
                // coroutines are launched.
                audioPlayer.player.start();
                audioPlayer.progressStopped = false;
                // Each job field is assigned before launching the coroutine that is handed this
                // player.
                audioPlayer.progressJob = kotlinx.coroutines.channels.a_2.c(100L, 0L);
                CoroutineDispatcher defaultDispatcher = n6.E_2.c;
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

    /**
     * Returns the duration stored on the AudioPlayer rather than asking the player, and fails if
     * no player is mapped.
     */
    public final int getDuration(PlayerType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");

        AudioPlayer audioPlayer = (AudioPlayer) this.players.get(playerType);
        Intrinsics.checkNotNull(audioPlayer);
        return audioPlayer.duration;
    }
}
