// Stand-in for the minified name of Guava's LocalCache.LoadingValueReference: its future value (v).
package com.google.common.cache;

import com.google.common.util.concurrent.SettableFuture;

public class p_2 {
    public final SettableFuture<Object> v = SettableFuture.create();
}
