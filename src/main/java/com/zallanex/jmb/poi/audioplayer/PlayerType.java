/*
 * Names the two audio players that AudioPlayerManager keeps, MAIN and SECONDARY, and exposes them
 * as Kotlin EnumEntries.
 */
package com.zallanex.jmb.poi.audioplayer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlayerType {
    MAIN,
    SECONDARY;

    private static final EnumEntries<PlayerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlayerType> getEntries() {
        return $ENTRIES;
    }
}
