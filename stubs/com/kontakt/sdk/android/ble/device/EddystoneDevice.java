// Beacon SDK stand-in: an Eddystone beacon as scanned: namespace (w) and instance (x) of its UID
// frame, its URL (y), its telemetry (z, A) and its EID (B).
package com.kontakt.sdk.android.ble.device;

public class EddystoneDevice {
    public String w;
    public String x;
    public String y;
    public Object z;
    public Object A;
    public String B;
}
