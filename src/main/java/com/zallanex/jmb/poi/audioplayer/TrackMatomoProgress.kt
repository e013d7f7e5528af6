/*
 * Sends the player's position, artist, title and duration to the tracker on each tick from
 * statsJob. It then records in AnalyticsHelper the current artist, title and furthest position
 * reached.
 */
package com.zallanex.jmb.poi.audioplayer

import analytics.AnalyticsHelper
import app.audio.AudioPlayer
import logging.Logger2.AppLogger
import app.analytics.TrackerHolder

internal suspend fun AudioPlayer.trackMatomoProgress() {
    // With no statsJob there is nothing to track, so it returns at once.
    val channel = statsJob ?: return
    for (trackMatomoProgressTimer in channel) {
        try {
            val position = player.currentPosition
            val station = mediaArtist
            val title = mediaTitle
            val facade = TrackerHolder.tracker
            facade.trackAudio(station, position, duration, title)

            val playbackTime = position.toLong()
            val station2 = mediaArtist
            val title2 = mediaTitle

            // The title is stored only when the artist changes, so keySuffix keeps the title seen
            // on arriving at that artist, not later ones.
            if (station2 != AnalyticsHelper.keyPrefix) {
                AnalyticsHelper.keyPrefix = station2
                AnalyticsHelper.keySuffix = title2
            }
            // elapsedMillis only grows, keeping the furthest point reached.
            if (playbackTime > AnalyticsHelper.elapsedMillis) {
                AnalyticsHelper.elapsedMillis = playbackTime
            }
        } catch (e: Exception) {
            // A failed tick is only logged, and tracking resumes on the next tick.
            e.printStackTrace()
            AppLogger.debug("MATOMO: ERROR TRACKING  PROGRESS! $Unit")
        }
    }
}
