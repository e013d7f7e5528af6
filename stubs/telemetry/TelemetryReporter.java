// Stand-in for the beacon SDK's telemetry reporter: a task run on its own scheduled executor; the stand-in reports nothing.
package telemetry;

import java.util.concurrent.ScheduledExecutorService;

import settings.ScanSettings;

public final class TelemetryReporter {
    public final DeviceInfo deviceInfo;
    public final ScanSettings settings;
    public final Runnable task = () -> { };
    public ScheduledExecutorService executor;

    public TelemetryReporter(DeviceInfo deviceInfo, ScanSettings settings) {
        this.deviceInfo = deviceInfo;
        this.settings = settings;
    }

    public static final class DeviceInfo {
        public final String androidId;
        public final String identifier;

        public DeviceInfo(String androidId, String identifier) {
            this.androidId = androidId;
            this.identifier = identifier;
        }
    }
}
