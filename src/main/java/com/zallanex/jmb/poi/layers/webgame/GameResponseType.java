/*
 * Lists the six kinds of game response, read from JSON by constant name; getEntries returns one
 * shared list of them, built once from values() in declaration order.
 */
package com.zallanex.jmb.poi.layers.webgame;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GameResponseType {
    gameLoaded,
    levelLoaded,
    gameValueChanged,
    levelValueChanged,
    levelEnded,
    gameEnded;

    private static final EnumEntries<GameResponseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GameResponseType> getEntries() {
        return $ENTRIES;
    }
}
