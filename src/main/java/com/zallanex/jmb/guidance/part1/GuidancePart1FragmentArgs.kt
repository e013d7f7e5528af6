package com.zallanex.jmb.guidance.part1

import android.os.Bundle
import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/**
 * The guidance screen's arguments, as POIFragment.showGuidance puts them: the title of the station
 * being left, the guidance station's image and the guidance station itself.
 */
data class GuidancePart1FragmentArgs(
    val stationTitle: String,
    val stationImageHref: String,
    val guidanceStation: NGStation,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuidancePart1FragmentArgs {
            bundle.classLoader = GuidancePart1FragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val station = bundle.get("guidanceStation") as NGStation?
                ?: throw IllegalArgumentException("Required argument \"guidanceStation\" is missing")
            return GuidancePart1FragmentArgs(
                bundle.getString("stationTitle") ?: "",
                bundle.getString("stationImageHref") ?: "",
                station,
            )
        }
    }
}
