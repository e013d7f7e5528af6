package com.zallanex.jmb.poi

import M5.e_2
import app.poi.ContentLoadCallback
import app.poi.LogErrorHandler
import app.state.MoralQuizAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

private fun POIViewModel.processActionJob(action: MoralQuizAction) {
    (action as MoralQuizAction.StationSelected).let { stationSelected ->
        contentManager.getStation(stationSelected.stationId)
            .subscribeOn(e_2.a)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContentLoadCallback(this, 1), LogErrorHandler.INSTANCE)
            .let {
                // Kept in disposables so the subscription can be disposed with the others.
                disposables.add(it)
            }
    }
}
