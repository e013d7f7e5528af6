package app.poistate

import android.os.Bundle
import app.lifecycle.queue.Change
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/** The changes the station and layer reducers turn into a new [AudioState]. */
sealed class PoiChange : Change {
    class LoadStation(
        @JvmField val station: NGStation,
        @JvmField val isPlayerReady: Boolean = false,
        @JvmField val posterExists: Boolean = false,
        @JvmField val bundle: Bundle? = null,
    ) : PoiChange()

    class ShowGuidance(@JvmField val guidance: NGStation) : PoiChange()

    class Progress(@JvmField val position: Int, @JvmField val positionText: String) : PoiChange()

    class ClickedOther(@JvmField val applicationId: Int) : PoiChange()

    /** Clears the progress; a layer passes the next audio's url, code and title along. */
    class Reset(
        @JvmField val nextAudioUrl: String?,
        @JvmField val nextAudioCode: String?,
        @JvmField val nextAudioTitle: String?,
    ) : PoiChange()
}

object AudioStartChange : PoiChange()

object AudioPauseChange : PoiChange()

object AudioCompletedChange : PoiChange()

object VideoReadyChange : PoiChange()

object PlayerPreparedChange : PoiChange()

object LikedChange : PoiChange()

object DislikedChange : PoiChange()
