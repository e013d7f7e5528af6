/*
 * Holds one file attribute, Image, whose getValue yields the lowercase string image.
 */
package com.zallanex.jmb.utils;

public enum FileAttribute {
    Image("image");

    private static final V5.a_2 $ENTRIES;
    private final String value;

    static {
        $ENTRIES = kotlin.enums.a_2.a(values());
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    FileAttribute(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
