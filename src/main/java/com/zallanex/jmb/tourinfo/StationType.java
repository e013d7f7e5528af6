/*
 * Enumerates station kinds, each tied to a fixed numeric string code, and builds the static map
 * from code to constant once, when the enum class is initialized. Callers resolve a code through
 * map, and a code that is not listed has no entry. getEntries returns the entries object made from
 * values() in declaration order.
 */
package com.zallanex.jmb.tourinfo;

import Q5.C_2;
import Q5.n_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

public enum StationType {
    DEFAULT("100"),
    INTRODUCTION("200"),
    MEET("300"),
    RUMMAGE("301"),
    DEEPEN("302"),
    LISTEN("303"),
    PARTICIPATE("304"),
    TOUCH("305"),
    INCIDENTALLY("306"),
    SLIDESHOW("307"),
    CLOSEREADING("401"),
    GUIDANCE("501");

    private static final V5.a_2 $ENTRIES;
    public static final Companion Companion = new Companion(null);
    public static final Map<String, StationType> map;
    private final String type;

    StationType(String str) {
        this.type = str;
    }

    // Builds the lookup from type code to station type.
    static {
        $ENTRIES = kotlin.enums.a_2.a(values());
        Iterable $this$associateBy$iv$iv = getEntries();
        int capacity$iv$iv = C_2.a(n_2.g($this$associateBy$iv$iv, 10));
        // The map capacity never drops below 16, whatever the computed value is.
        int capacity$iv$iv2 = capacity$iv$iv < 16 ? 16 : capacity$iv$iv;
        Map result$iv$iv = new LinkedHashMap(capacity$iv$iv2);
        for (Object element$iv$iv : $this$associateBy$iv$iv) {
            StationType it = (StationType) element$iv$iv;
            // Codes are stored in declaration order. If two constants shared a code, the later one
            // would replace the earlier one in map.
            result$iv$iv.put(it.type, element$iv$iv);
        }
        map = result$iv$iv;
    }

    public static V5.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
