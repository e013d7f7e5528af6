/*
 * Keeps only the given records that are marked active and whose language is the requested one,
 * "de" or "en", and asks the view model's content manager for those tour ids. The result goes to a
 * success handler or an error handler. The subscription is added to the view model's composite
 * disposable, which owns it from then on.
 */
package com.zallanex.jmb.tourselection

import logging.Logger2.AppLogger
import app.reducers.TourSelectionViewModel
import app.reducers.TourLoadErrorHandler
import app.reducers.TourLoadSuccessHandler
import com.torrivio.ngcontentmanager.data.db.entities.NGTourActive

class LoadToursCoroutine(
        private val tours: MutableList<NGTourActive>,
        private val viewModel: TourSelectionViewModel,
        private val language: String
) {
    fun run() {
        AppLogger.tag("newVersion")
        AppLogger.debug("active_tours.size = " + tours.size)

        // For example, with language "fr", active records in "fr", "de" and "en" are kept, while
        // an "it" record or any inactive record is dropped.
        val filteredActiveToursByLanguage = tours.filter { it.active && (it.language == language || it.language == "de" || it.language == "en") }

        viewModel.contentManager
                .getTours(filteredActiveToursByLanguage.map { it.tourId }, listOf("1"))
                .subscribeOn(M5.e_2.a)
                .observeOn(w5.b_2.a())
                .subscribe(
                        TourLoadSuccessHandler(viewModel, filteredActiveToursByLanguage, language),
                        TourLoadErrorHandler(viewModel, 1)
                )
                .also {
                    viewModel.compositeDisposable.add(it)
                }
    }
}
