// Stand-in for the minified name of Guava's com.google.common.base.Suppliers (b = memoize).
package com.google.common.base;

public final class c_2 {
    private c_2() {
    }

    public static <T> Supplier<T> b(Supplier<T> delegate) {
        return Suppliers.memoize(delegate);
    }
}
