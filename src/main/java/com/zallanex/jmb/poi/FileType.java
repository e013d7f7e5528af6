/*
 * File types keyed by lowercase strings, with a static map from string to constant filled when the
 * class loads.
 */
package com.zallanex.jmb.poi;

import Q5.C_2;
import Q5.n_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public enum FileType {
    AUDIO("audio"),
    VIDEO("video"),
    IMAGE("image"),
    FILE("file");

    private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    public static final FileTypeCompanion Companion = new FileTypeCompanion(null);
    public static final Map<String, FileType> map;
    private final String value;

    public static final class FileTypeCompanion {
        public FileTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    // Lookup of each file type by its value.
    static {
        // Needs $ENTRIES, assigned earlier in textual order, so this block must stay below it.
        Iterable entries = getEntries();
        int capacity = C_2.a(n_2.g(entries, 10));
        // At least 16 buckets, regardless of the four entries.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator<FileType> it = entries.iterator();
        while (it.hasNext()) {
            final FileType next = it.next();
            final String str = next.value;
            // Keys are case-sensitive: map.get("audio") gives AUDIO, while "Audio" or "pdf" give
            // null.
            linkedHashMap.put(str, next);
        }
        map = linkedHashMap;
    }

    FileType(String str) {
        this.value = str;
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
