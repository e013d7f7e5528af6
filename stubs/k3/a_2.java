// Stand-in for the minified name of the beacon SDK's iBeacon filter by proximity UUID.
package k3;

import java.util.UUID;

public final class a_2 {
    public final UUID a;

    public a_2(UUID proximityUuid) {
        this.a = proximityUuid;
    }
}
