// Beacon SDK stand-in: the monitor's timing (how long one scan cycle lasts).
package settings;

public final class MonitorSettings {
    public long seekTimeFromMillis;
}
