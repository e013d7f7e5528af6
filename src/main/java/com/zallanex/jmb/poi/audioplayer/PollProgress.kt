/*
 * Reads the player's position on each tick from progressJob and, unless progressStopped, sends it
 * raw and formatted to completionListener's onError.
 */
package com.zallanex.jmb.poi.audioplayer

import app.audio.AudioPlayer
import app.audio.PlaybackCallback
import app.audio.format.TimeFormat
import logging.Logger2.AppLogger

internal suspend fun AudioPlayer.pollProgress() {
    // With no progressJob there is nothing to poll, so it returns at once.
    val channel = progressJob ?: return
    for (cron in channel) {
        try {
            val position = player.currentPosition
            if (!progressStopped) {
                (completionListener as PlaybackCallback?)?.onError(position, TimeFormat.Companion.formatMillis(position))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.debug("AUDIODEBUG: ERROR ON PROGRESS! $Unit")
        }
    }
}
