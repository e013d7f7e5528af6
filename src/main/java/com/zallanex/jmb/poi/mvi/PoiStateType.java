/*
 * Lists the kinds of state change the POI screen reports, from station and guidance loading
 * through audio, video, like and tour events.
 */
package com.zallanex.jmb.poi.mvi;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PoiStateType {
    NONE,
    STATION_LOADED,
    GUIDANCE_LOADED,
    AUDIO_START,
    AUDIO_PAUSE,
    AUDIO_COMPLETED,
    AUDIO_RESET,
    VIDEO_READY_AND_WILL_BE_PLAYED,
    PROGRESS,
    LIKED,
    DISLIKED,
    STOPTOUR,
    CLICKED_OTHER_STATION,
    PLAYER_PREPARED;

    /**
     * Built once from values(), so getEntries returns the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PoiStateType>getEntries()
    {
        return $ENTRIES;
    }
}
