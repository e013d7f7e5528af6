// Stand-in for the beacon SDK's scan callback: whether a scan runs, the monitor that watches scanning, and the scanner's failures.
package app.monitor;

import android.bluetooth.le.ScanCallback;

public class ScanCallbackHandler extends ScanCallback {
    public boolean scanning;
    public final Monitor monitor;

    public ScanCallbackHandler(Monitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onScanFailed(int errorCode) {
        this.scanning = false;
    }

    /** Watches the scan once it is (re)started. */
    public interface Monitor {
        void startMonitoring();
    }
}
