/*
 * Drives the tour selection screen. A LoadDataState action dispatches TourLoadData, then
 * subscribes to the active tours and passes each result, with the chosen language, to
 * TourListLoader. All subscriptions, including the follow-up that TourLoadSuccessHandler adds,
 * share one CompositeDisposable, which onCleared clears.
 */
package app.reducers

import android.content.Context
import app.di.KoinDefinitions
import app.lifecycle.queue.Action
import app.lifecycle.queue.State
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.RenderState
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.tourselection.TourListLoader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import net.garrovan.raptor.RaptorViewModel
import net.garrovan.raptor.Reducer
import tour.load.state.LoadDataState
import tour.load.state.TourLoadData
import tour.load.state.TourScreenState

/**
 * The tour selection's view model: on LoadDataState it loads the active tours in the app language
 * and publishes them as a TourScreenState. Its reducer is KoinDefinitions(1).
 */
class TourSelectionViewModel(
    @JvmField val contentManager: NGContentManager,
    val userSettings: MenuSettings,
    val context: Context,
) : RaptorViewModel(TourScreenState(RenderState.idle, emptyList())) {
    @JvmField val tag = "TourSelectionViewModel"
    @JvmField val compositeDisposable = CompositeDisposable()
    @JvmField val coroutineScope = CoroutineScope(SupervisorJob())

    @Suppress("UNCHECKED_CAST")
    override fun getReducer(): Reducer<State> = KoinDefinitions(1) as Reducer<State>

    override fun handleAction(action: Action) {
        // Any other action is ignored.
        when (action) {
            is LoadDataState -> {
                // TourLoadData is dispatched before the query subscribes, so it comes ahead of
                // anything the callbacks deliver.
                dispatch(TourLoadData.instance)
                // Falls back to "en" when no app language is set.
                val language = userSettings.languageLiveData.value ?: "en"
                // This first query gives TourLoadErrorHandler kind 1; the follow-up query in
                // TourLoadSuccessHandler uses kind 0.
                compositeDisposable.add(
                    contentManager.getActiveTours()
                        .subscribe(TourListLoader(this, language), TourLoadErrorHandler(this, 1))
                )
            }
        }
    }

    /**
     * Clearing disposes every pending query before the base class is cleared; clear, unlike
     * dispose, leaves the container able to take new subscriptions.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
