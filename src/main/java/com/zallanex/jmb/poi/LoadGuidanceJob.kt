package com.zallanex.jmb.poi

import app.poistate.PoiChange
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/**
 * Only dispatches the guidance station as a ShowGuidance change.
 */
internal fun POIViewModel.loadGuidanceJob(station: NGStation) {
    dispatch(PoiChange.ShowGuidance(station))
}
