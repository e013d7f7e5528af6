/*
 * Three layers, main, first and second, declared in that order.
 */
package com.zallanex.jmb.poi;

public enum Layer {
    main,
    first,
    second;

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }
}
