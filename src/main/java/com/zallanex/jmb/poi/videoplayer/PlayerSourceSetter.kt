/*
 * Wraps one step, setting a fixed media source on the wrapped ExoPlayer, as a suspending function
 * value; the coroutine scope it receives is ignored.
 */
package com.zallanex.jmb.poi.videoplayer

import androidx.media3.exoplayer.source.MediaSource
import kotlinx.coroutines.CoroutineScope

internal class PlayerSourceSetter(
    private val wrapper: ExoPlayerWrapper,
    private val mediaSource: MediaSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        wrapper.exoPlayer.setMediaSource(mediaSource)
    }
}
