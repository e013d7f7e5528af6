// Beacon SDK stand-in: reads a telemetry frame's bytes into a telemetry builder (it keeps them
// whole).
package scan.handlers;

import com.kontakt.sdk.android.ble.spec.KontaktTelemetry;

public final class TelemetryParser {
    private TelemetryParser() {
    }

    public static void parse(KontaktTelemetry.a_2 builder, byte[] bytes) {
        builder.raw = bytes;
    }
}
