package app.onboarding

import app.lifecycle.queue.State
import com.zallanex.jmb.RenderState

/** The onboarding screens' state: render state plus the loaded slides. */
data class OnBoardingState(
    @JvmField val renderState: RenderState,
    @JvmField val onBoardingDataList: List<OnBoardingData>,
) : State
