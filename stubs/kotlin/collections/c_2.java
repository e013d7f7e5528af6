// Stand-in for the minified name of Kotlin's kotlin.collections.MapsKt; hands on to the real functions.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class c_2 {
    private c_2() {
    }

    /** emptyMap */
    public static Map b() {
        return MapsKt.emptyMap();
    }

    /** mapOf */
    public static Map c(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf */
    public static Map d(Pair[] pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
