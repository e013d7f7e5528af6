package audiostate

import app.lifecycle.queue.Action
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/** The actions the station page, its layers and the quiz presenter handle. */
sealed class PoiAction : Action {
    class LanguageChanged(@JvmField val language: String) : PoiAction()

    class LoadPoi(@JvmField val stationId: Int) : PoiAction()

    class LoadGuidance(@JvmField val code: String) : PoiAction()

    class LoadStationReferences(@JvmField val station: NGStation) : PoiAction()

    class LikeAction(@JvmField val code: Int) : PoiAction()

    class DislikeAction(@JvmField val code: Int) : PoiAction()

    /** Resets the player; the url, code and title name the audio to set up next, if any. */
    class ResetAction(@JvmField val audioUrl: String?, @JvmField val code: String?, @JvmField val value: String?) : PoiAction()

    class SetupAction(@JvmField val audioUrl: String, @JvmField val code: String?, @JvmField val value: String?) : PoiAction()
}

object AudioStartAction : PoiAction()

object AudioPlayAction : PoiAction()

object AudioPauseAction : PoiAction()

object AudioRewindAction : PoiAction()

object AudioForwardAction : PoiAction()

object AudioStopAction : PoiAction()

object AudioLoadedAction : PoiAction()

object AnalyticsAction : PoiAction()
