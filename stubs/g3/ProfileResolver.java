// Beacon SDK stand-in: resolves shuffled secure profiles through the cache and hands them to its
// sink.
package g3;

import com.kontakt.sdk.android.ble.cache.i_2;

public final class ProfileResolver {
    public final ProfileSink sink;
    public final i_2 cache;

    public ProfileResolver(ProfileSink sink, i_2 cache) {
        this.sink = sink;
        this.cache = cache;
    }
}
