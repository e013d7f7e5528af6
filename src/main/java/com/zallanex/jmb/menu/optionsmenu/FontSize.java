/*
 * Three font sizes, each with a display label; MenuSettings matches a stored string against either
 * the constant name or this label to choose one.
 */
package com.zallanex.jmb.menu.optionsmenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FontSize {
    NORMAL("Normal"),
    LARGE("Large"),
    LARGER("Larger");

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    public static final FontSizeCompanion Companion = new FontSizeCompanion(null);
    /**
     * Display label; MenuSettings writes this form, e.g. "Normal", to storage when no size was
     * saved.
     */
    private final String value;

    public static final class FontSizeCompanion {
        public FontSizeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    FontSize(String str) {
       this.value = str;
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
