/*
 * Loads the station named by a LoadPoi action through contentManager and delivers the result on
 * the main thread to a ContentLoadCallback. Errors go to the shared log handler.
 */
package com.zallanex.jmb.poi

import M5.e_2
import app.poi.ContentLoadCallback
import app.poi.LogErrorHandler
import audiostate.PoiAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The cast is unchecked: any other PoiAction throws ClassCastException.
 */
internal fun POIViewModel.processActionJob(action: PoiAction) {
    (action as PoiAction.LoadPoi).let { stationSelected ->
        contentManager.getStation(stationSelected.stationId)
            .subscribeOn(e_2.a)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContentLoadCallback(this, 1), LogErrorHandler.logErrorHandler)
            .let {
                // Kept in disposables so it can be disposed along with the others.
                disposables.add(it)
            }
    }
}
