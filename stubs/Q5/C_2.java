// Stand-in for the minified name of kotlin.collections.MapsKt (a = mapCapacity).
package Q5;

import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    /** mapCapacity */
    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
