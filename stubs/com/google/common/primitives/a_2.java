// Stand-in for the minified name of Guava's com.google.common.primitives.Ints (d = saturatedCast).
package com.google.common.primitives;

public final class a_2 {
    private a_2() {
    }

    public static int d(long value) {
        return Ints.saturatedCast(value);
    }
}
