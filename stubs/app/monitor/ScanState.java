// Stand-in for the beacon SDK's scan state: whether a scan has been started.
package app.monitor;

public final class ScanState {
    public boolean scanning;
}
