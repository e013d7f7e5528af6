/*
 * Takes special tours that arrive from a subscription and keeps those active for the language,
 * loading each one's references for it. It appends them to the list shared through the ref, then
 * builds a title-filtered copy. That copy is dispatched as the loaded tour list.
 */
package com.zallanex.jmb.tourselection

import app.reducers.TourSelectionViewModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tour.load.state.TourState
import com.torrivio.ngcontentmanager.data.db.entities.NGTour
import kotlin.jvm.internal.Ref

class SpecialToursConsumer(private val tourListRef: Ref.ObjectRef<MutableList<NGTour>>,
                           private val viewModel: TourSelectionViewModel,
                           private val language: String): Consumer<MutableList<NGTour>> {
    override fun accept(specialTours: MutableList<NGTour>) {
        val activeSpecialTours = specialTours
                .filter { it.isTourActive(language) }
                .onEach {
                    it.loadReferences(language)
                }

        val filteredTours = mutableListOf<NGTour>()
        // The list inside the ref is changed in place, so the special tours land after its
        // existing entries and whoever holds the ref sees them too.
        tourListRef.element.addAll(activeSpecialTours)

        // The first tour is always kept, the others only if they have a title in the current language
        for ((index, tour) in tourListRef.element.withIndex()) {
            if (index != 0) {
                // Titles are checked in the user's language setting, not the constructor's
                // language, and the `!!` throws if that live data holds no value yet.
                if (!tour.getTitle(viewModel.userSettings.languageLiveData.value!!).isNullOrBlank())
                    filteredTours.add(tour)
            } else {
                filteredTours.add(tour)
            }
        }

        // The dispatch is launched on the Main dispatcher in the view model's scope, so accept
        // returns before the state is updated.
        viewModel.coroutineScope.launch(Dispatchers.Main) {
            viewModel.dispatch(TourState.TourListLoaded(filteredTours))
        }

    }
}
