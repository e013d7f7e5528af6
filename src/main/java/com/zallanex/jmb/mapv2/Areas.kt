package com.zallanex.jmb.mapv2

/** The map's floors; type is the floor's key in the map page and in the floor buttons. */
enum class Areas(val type: String) {
    UG("ug"),
    EG("eg"),
    OG1("og1"),
    OG2("og2"),
}
