package com.zallanex.jmb.poi

import app.state.PoiChange
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/**
 * Only dispatches the station as a StationLoaded change.
 */
private fun POIViewModel.loadGuidanceJob(station: NGStation) {
    dispatch(PoiChange.StationLoaded(station))
}
