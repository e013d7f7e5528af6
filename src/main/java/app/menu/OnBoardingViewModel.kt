package app.menu

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.MutableLiveData
import app.download.tasks.Reducers
import app.feedback.SpokenFeedbackMode
import app.lifecycle.queue.Action
import app.lifecycle.queue.State
import app.onboarding.OnBoardingState
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.RenderState
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import net.garrovan.raptor.RaptorViewModel
import net.garrovan.raptor.Reducer

/**
 * The onboarding screens' view model: tells whether a spoken-feedback service (a screen reader) is
 * on. Its reducer is Reducers(3); no action changes its state.
 */
class OnBoardingViewModel(
    val contentManager: NGContentManager,
    val menuSettings: MenuSettings,
) : RaptorViewModel(OnBoardingState(RenderState.idle, emptyList<Any>())) {
    val isSpokenFeedbackEnabled = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    override fun getReducer(): Reducer<State> = Reducers(3) as Reducer<State>

    override fun handleAction(action: Action) = Unit

    /** Publishes whether an accessibility service giving this kind of feedback is enabled. */
    fun checkSpokenFeedback(mode: SpokenFeedbackMode) {
        val manager = menuSettings.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        isSpokenFeedbackEnabled.value = manager.isEnabled &&
            manager.getEnabledAccessibilityServiceList(mode.feedbackType).isNotEmpty()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
