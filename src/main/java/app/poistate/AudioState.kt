package app.poistate

import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import app.lifecycle.queue.State
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.zallanex.jmb.poi.mvi.PoiStateType

/**
 * What a station page or layer shows: the station, the player and the audio progress. The
 * reducers make each new state with copy; the reset fields carry the next audio of a layer.
 */
data class AudioState @JvmOverloads constructor(
    @JvmField val station: NGStation? = null,
    @JvmField val isLoading: Boolean? = true,
    @JvmField val type: PoiStateType = PoiStateType.NONE,
    @JvmField val isPlayerReady: Boolean = false,
    @JvmField val posterExists: Boolean = false,
    @JvmField val player: ExoPlayer? = null,
    @JvmField val isAudioStart: Boolean = false,
    @JvmField val bundle: Bundle? = null,
    @JvmField val guidance: NGStation? = null,
    @JvmField val durationNumber: Int = 0,
    @JvmField val currentPosition: Int? = null,
    @JvmField val currentPositionText: String? = null,
    @JvmField val durationText: String? = null,
    @JvmField val applicationId: Int? = null,
    @JvmField val nextAudioUrl: String? = null,
    @JvmField val nextAudioCode: String? = null,
    @JvmField val nextAudioTitle: String? = null,
) : State
