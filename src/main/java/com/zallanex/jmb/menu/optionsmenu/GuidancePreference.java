/*
 * Four guidance choices; the lowercase constant names are exactly what name() returns, e.g.
 * "elevator_and_stairs".
 */
package com.zallanex.jmb.menu.optionsmenu;

public enum GuidancePreference {
    stairs,
    elevator,
    elevator_and_stairs,
    off;

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }
}
