/*
 * Two contrast levels, each carrying a display label; MenuSettings picks one as the starting
 * contrast from the device configuration.
 */
package com.zallanex.jmb.menu.optionsmenu;

public enum Contrast {
    STANDARD("Standard Contrast"),
    HIGH("High Contrast");

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    private final String value;

    Contrast(String str) {
        this.value = str;
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
