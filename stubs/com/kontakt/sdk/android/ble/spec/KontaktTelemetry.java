// Beacon SDK stand-in: a beacon's telemetry, built from the frame bytes its builder (a_2) holds.
package com.kontakt.sdk.android.ble.spec;

public class KontaktTelemetry {
    public final byte[] raw;

    public KontaktTelemetry(a_2 builder) {
        this.raw = builder.raw;
    }

    public static final class a_2 {
        public byte[] raw;
    }
}
