/*
 * Lists the five bottom navigation entries, each carrying an int value from 0 to 4 that equals its
 * declaration position.
 */
package com.zallanex.jmb.utils;

public enum BottomNavigationItems {
    PROFILE(0),
    TOUR(1),
    KEYPAD(2),
    MAP(3),
    SETTINGS(4);

    private static final V5.a_2 $ENTRIES;
    private final int value;

    BottomNavigationItems(int i) {
        this.value = i;
    }

    static {
        $ENTRIES = kotlin.enums.a_2.a(values());
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
