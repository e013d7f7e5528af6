// Stand-in for the beacon SDK's scan settings: the device identifier and the telemetry reporting switch and interval.
package settings;

public class ScanSettings {
    public String identifier;
    public boolean reportingEnabled;
    public long reportIntervalSeconds;
}
