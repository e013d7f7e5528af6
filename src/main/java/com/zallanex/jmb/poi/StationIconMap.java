/*
 * Fixed lookup from seven station types to drawable resource ids, built once when the class loads.
 */
package com.zallanex.jmb.poi;

import com.zallanex.jmb.R;
import com.zallanex.jmb.tourinfo.StationType;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;

public final class StationIconMap {
    public static final StationIconMapCompanion Companion;

    /**
     * Typed as Object, so callers must cast it to a Map before lookup; a StationType not among the
     * seven keys gets null from get.
     */
    public static final Object stationIconResources;

    public static final class StationIconMapCompanion {
        public StationIconMapCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        StationIconMapCompanion stationIconMapCompanion = new StationIconMapCompanion(null);
        Companion = stationIconMapCompanion;
        // mapOf builds a read-only map in the order given, e.g. StationType.LISTEN maps to
        // R.drawable.ic_station_listen.
        stationIconResources = MapsKt.mapOf(new Pair[]{new Pair(StationType.MEET, Integer.valueOf(R.drawable.ic_station_meet)), new Pair(StationType.RUMMAGE, Integer.valueOf(R.drawable.ic_station_rummage)), new Pair(StationType.DEEPEN, Integer.valueOf(R.drawable.ic_station_deepen)), new Pair(StationType.LISTEN, Integer.valueOf(R.drawable.ic_station_listen)), new Pair(StationType.PARTICIPATE, Integer.valueOf(R.drawable.ic_station_participate)), new Pair(StationType.INCIDENTALLY, Integer.valueOf(R.drawable.ic_station_incidentally)), new Pair(StationType.TOUCH, Integer.valueOf(R.drawable.ic_station_touch))});
    }
}
