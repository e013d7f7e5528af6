/*
 * Content types, each tied to a numeric code string, with a static map from code to constant built
 * when the class loads. All fourteen codes are distinct, so each constant gets its own key, and
 * map.get of an unknown code returns null.
 */
package com.zallanex.jmb.poi;

import Q5.C_2;
import Q5.n_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum ContentType {
    AUDIO("1000"),
    IMAGE("1001"),
    VIDEO("1002"),
    SLIDE("1003"),
    HALLOFFAME("1020"),
    PAGE("1021"),
    AUDIOSLIDESHOW("1042"),
    CLOSEREADING("5"),
    PICTUREQUIZ("1030"),
    MESSIAS_GAME("1031"),
    MORAL_GAME("1032"),
    RATING_GAME("1033"),
    MULTIAUDIOSLIDESHOW("7"),
    INCIDENTALLY("8");

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    public static final ContentTypeCompanion Companion = new ContentTypeCompanion(null);

    public static final Map<String, ContentType> map;

    private final String value;

    public static final class ContentTypeCompanion {
        public ContentTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    // Lookup of each content type by its value.
    static {
        // Runs after $ENTRIES is assigned because that field is declared earlier; moving this
        // block above it would make getEntries return null here.
        Iterable entries = getEntries();
        int capacity = C_2.a(n_2.g(entries, 10));
        // Capacity never goes below 16, whatever the computed size.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator<ContentType> it = entries.iterator();
        while (it.hasNext()) {
            final ContentType next = it.next();
            final String str = next.value;
            // Insertion follows declaration order, e.g. map.get("1042") gives AUDIOSLIDESHOW; a
            // repeated code would keep only the later constant.
            linkedHashMap.put(str, next);
        }
        map = linkedHashMap;
    }

    ContentType(String str) {
        this.value = str;
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
