// Stand-in for the beacon SDK's scan settings: the device identifier and the telemetry reporting switch and interval,
// and the Eddystone filters a device cache applies.
package settings;

public class ScanSettings {
    public String identifier;
    public boolean reportingEnabled;
    public long reportIntervalSeconds;
    public java.util.Set primaryFilters = new java.util.HashSet();
    public java.util.Set secondaryFilters = new java.util.HashSet();
}
