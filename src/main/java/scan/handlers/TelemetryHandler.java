/*
 * Builds a SecureProfile that carries only the address, the name and telemetry parsed from the
 * scan-response service data, with flag j set to false, and reports it. The profile is reported
 * even when no telemetry could be parsed.
 */
package scan.handlers;

import com.kontakt.sdk.android.ble.device.SecureProfile;
import com.kontakt.sdk.android.ble.discovery.FrameDataType;
import com.kontakt.sdk.android.ble.spec.KontaktTelemetry;

import g3.ScanFrame;

import network.Preconditions;

public final class TelemetryHandler extends ScanHandler {

    public TelemetryHandler(byte b) {
        super(b);
    }

    @Override
    public final void handle(ScanFrame iBeaconScanFrame) {
        String name = ScanHandler.readName(iBeaconScanFrame);
        byte[] scanFrame = iBeaconScanFrame.getServiceData(FrameDataType.SCAN_RESPONSE_SERVICE_DATA);

        KontaktTelemetry kontaktTelemetry;
        // With no data, or fewer than 3 bytes, the telemetry is null but the profile is still
        // reported.
        if (scanFrame == null || scanFrame.length < 3) {
            kontaktTelemetry = null;
        } else {
            KontaktTelemetry.a_2 telemetryBuilder = new KontaktTelemetry.a_2();
            // The offset 3 and length minus 3 skip the first three bytes. A frame of exactly 3
            // bytes therefore passes a length of 0.
            TelemetryParser.parse(telemetryBuilder, Preconditions.copyRange(3, scanFrame.length - 3, scanFrame));
            kontaktTelemetry = new KontaktTelemetry(telemetryBuilder);
        }

        SecureProfile.a_2 secureProfileBuilder = new SecureProfile.a_2();
        secureProfileBuilder.a = iBeaconScanFrame.address;
        secureProfileBuilder.b = name;
        secureProfileBuilder.l = kontaktTelemetry;
        secureProfileBuilder.j = false;

        report(secureProfileBuilder.a());
    }
}
