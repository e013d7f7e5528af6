package com.zallanex.jmb.tour

import android.os.Bundle
import androidx.lifecycle.Observer
import app.di2.TourNavigator
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.mapv2.PoiNavigationTask

/**
 * Turns a position posted on the tour's tourLiveData (by the tour overview or the map) into the
 * station pager at that station of the current tour. The value is cleared once handled, so a
 * recreated activity does not open the station again.
 */
class TourStationObserver(private val activity: MainActivity, private val tourNavigator: TourNavigator) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val position = value as Int? ?: return
        tourNavigator.tourLiveData.value = null
        val station = tourNavigator.stations.getOrNull(position) ?: return
        val bundle = Bundle()
        bundle.putInt("stationId", station.id)
        bundle.putInt("previousStationId", tourNavigator.previousStationId(station.id))
        bundle.putInt("nextStationId", tourNavigator.nextStationId(station.id))
        bundle.putBoolean("comesFromKeyPadOrMapOrTourFragment", true)
        PoiNavigationTask(activity, bundle).run()
    }
}
