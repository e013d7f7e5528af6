package com.zallanex.jmb.poi.layers.webgame;

import V5.a_2;


public enum GameResponseType {
    gameLoaded,
    levelLoaded,
    gameValueChanged,
    levelValueChanged,
    levelEnded,
    gameEnded;

    /**
     * Entries are built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
