/*
 * Two tour kinds, permanent and special, with getEntries over them in declaration order.
 */
package com.zallanex.jmb.utils;

public enum TourTypes {
    permanent,
    special;

    private static final V5.a_2 $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.a_2.a(values());
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }
}
