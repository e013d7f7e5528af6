// Beacon SDK stand-in: a beacon region (proximity UUID, secure UUID, major, minor, identifier),
// made from its builder.
package com.kontakt.sdk.android.ble.device;

import java.util.UUID;

public class BeaconRegion {
    public final UUID uuid;
    public final UUID secureUuid;
    public final int major;
    public final int minor;
    public final String identifier;

    public BeaconRegion(Builder builder) {
        this.uuid = builder.uuid;
        this.secureUuid = builder.secureUuid;
        this.major = builder.major;
        this.minor = builder.minor;
        this.identifier = builder.identifier;
    }

    public static class Builder {
        public UUID uuid;
        public UUID secureUuid;
        public int major;
        public int minor;
        public String identifier;
    }
}
