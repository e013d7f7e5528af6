/*
 * Two destinations, MAP and TOURSELECTION, whose entries object is built once at class load.
 */
package com.zallanex.jmb.mode;

import kotlin.enums.a_2;

public enum ModeDestination {
    MAP,
    TOURSELECTION;

    private static final V5.a_2 $ENTRIES = a_2.a(values());

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }
}
