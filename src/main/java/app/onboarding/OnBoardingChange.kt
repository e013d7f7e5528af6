package app.onboarding

import app.lifecycle.queue.Change

/** Changes to the onboarding state; only DataLoaded replaces the slides. */
sealed class OnBoardingChange : Change {
    data class DataLoaded(@JvmField val onBoardingDataList: List<OnBoardingData>) : OnBoardingChange()

    object LoadError : OnBoardingChange()
}

/** The slides are being loaded. */
object OnBoardingLoading : OnBoardingChange()
