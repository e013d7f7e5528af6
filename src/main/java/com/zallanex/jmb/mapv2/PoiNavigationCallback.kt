package com.zallanex.jmb.mapv2

import android.os.Bundle
import com.zallanex.jmb.MainActivity
import logging.Logger2.AppLogger

/**
 * Told by the map's station lookup whether the tapped station has a title in the chosen language.
 * Such a station opens as a single POI overlay; any other only leaves a log line.
 */
class PoiNavigationCallback(private val mapFragment: MapWebViewFragment, private val stationId: Int) {
    fun onResult(hasTitle: Boolean) {
        if (!hasTitle) {
            AppLogger.debug("station $stationId has no title in this language")
            return
        }
        val bundle = Bundle()
        bundle.putInt("stationId", stationId)
        bundle.putBoolean("comesFromKeyPadOrMapOrTourFragment", true)
        bundle.putBoolean("isASingleOverlayPOI", true)
        PoiNavigationTask(mapFragment.requireActivity() as MainActivity, bundle).run()
    }
}
