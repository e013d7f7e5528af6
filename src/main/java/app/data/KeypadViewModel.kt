/*
 * Turns keypad events into changes for its reducer: a digit or a delete edits the typed number,
 * and a submit queries the content manager for stations of the default type that carry that code.
 */
package app.data

import androidx.lifecycle.MutableLiveData
import app.di2.TourNavigator
import app.input.ClearInputChange
import app.input.InputChange
import app.input.InputState
import app.input.OpenPoiErrorChange
import app.lifecycle.queue.Action
import app.lifecycle.queue.State
import app.reducers.ReducerDispatch
import com.torrivio.ngcontentmanager.NGContentManager
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.tourinfo.StationType
import events.KeypadEvent
import net.garrovan.raptor.Reducer
import net.garrovan.raptor.RaptorViewModel

/**
 * The keypad's view model: keeps the typed number and looks up the station a visitor types the
 * number of. Its reducer is ReducerDispatch(3).
 */
class KeypadViewModel(
    val contentManager: NGContentManager,
    val tourNavigator: TourNavigator,
    val menuSettings: MenuSettings,
) : RaptorViewModel(InputState()) {
    /**
     * Read by Submit as the code to look up; handleAction itself never writes it.
     */
    var inputNumber = ""
    var adminInputNumber = ""
    var lastCode = ""
    var canRequest = true
    val input = MutableLiveData<Int>()

    @Suppress("UNCHECKED_CAST")
    override fun getReducer(): Reducer<State> = ReducerDispatch(3, this) as Reducer<State>

    override fun handleAction(action: Action) {
        // Actions of any other type fall through the when and change nothing.
        when (action) {
            is KeypadEvent.KeyPressed -> dispatch(InputChange.Digit(action.digit))
            is KeypadEvent.Delete -> dispatch(ClearInputChange)
            is KeypadEvent.Submit -> {
                // A failed query counts as no match.
                val stations = try {
                    // blockingGet holds the calling thread until the lookup returns.
                    contentManager.getStationListByCodeAndType(inputNumber, StationType.DEFAULT.type).blockingGet()
                } catch (e: Exception) {
                    emptyList()
                }
                if (stations.isEmpty()) {
                    dispatch(OpenPoiErrorChange)
                } else {
                    // Only the first match opens: if two stations share a code, the one listed
                    // first wins and the rest are ignored.
                    dispatch(InputChange.OpenPoi(stations[0].id))
                }
            }
        }
    }
}
