package com.zallanex.jmb.guidance.part2

import com.torrivio.ngcontentmanager.data.db.entities.NGStation

/** The second guidance screen's arguments: the guidance station and the language override. */
data class GuidancePart2FragmentArgs(val guidanceStation: NGStation, val partialLanguage: String)
