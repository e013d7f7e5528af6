package audiostate

import app.lifecycle.queue.Action
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/** The actions the station page, its layers and the quiz presenter handle. */
sealed class MoralQuizAction : Action {
    class LanguageChanged(@JvmField val language: String) : MoralQuizAction()

    class LoadPoi(@JvmField val stationId: Int) : MoralQuizAction()

    class LoadGuidance(@JvmField val code: String) : MoralQuizAction()

    class LoadStationReferences(@JvmField val station: NGStation) : MoralQuizAction()

    class LikeAction(@JvmField val code: Int) : MoralQuizAction()

    class DislikeAction(@JvmField val code: Int) : MoralQuizAction()

    /** Resets the player; the url, code and title name the audio to set up next, if any. */
    class ResetAction(@JvmField val audioUrl: String?, @JvmField val code: String?, @JvmField val value: String?) : MoralQuizAction()

    class SetupAction(@JvmField val audioUrl: String, @JvmField val code: String?, @JvmField val value: String?) : MoralQuizAction()
}

object AudioStartAction : MoralQuizAction()

object AudioPlayAction : MoralQuizAction()

object AudioPauseAction : MoralQuizAction()

object AudioRewindAction : MoralQuizAction()

object AudioForwardAction : MoralQuizAction()

object AudioStopAction : MoralQuizAction()

object AudioLoadedAction : MoralQuizAction()

object AnalyticsAction : MoralQuizAction()
