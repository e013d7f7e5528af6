// Beacon SDK stand-in: a linked hash map that drops its eldest entry past a size limit.
package com.kontakt.sdk.android.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LimitedLinkedHashMap extends LinkedHashMap {
    public final int limit;

    public LimitedLinkedHashMap(int limit) {
        this.limit = limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > limit;
    }
}
