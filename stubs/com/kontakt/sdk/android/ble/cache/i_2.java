// Beacon SDK stand-in for the minified name of its shuffled-id cache: resolved ids by shuffled id
// (d), the resolver's request queue (f.i), and the marker of ids that cannot be resolved (l).
// Nothing here talks to the cloud; a caller puts resolved ids in.
package com.kontakt.sdk.android.ble.cache;

import com.kontakt.sdk.android.common.model.ResolvedId;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class i_2 {
    public static final ResolvedId l = new ResolvedId(null, null);

    public final Map<String, ResolvedId> resolved = new HashMap<>();
    public final Resolver f = new Resolver();

    public ResolvedId d(String shuffledId) {
        return resolved.get(shuffledId);
    }

    /** Makes sure the resolver is there to take requests. */
    public void a() {
    }

    public static final class Resolver {
        public final ArrayBlockingQueue<Object> i = new ArrayBlockingQueue<>(100);
    }
}
