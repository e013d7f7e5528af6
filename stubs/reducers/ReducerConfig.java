// Beacon SDK stand-in: a scanning service's configuration (its monitor, force-scan runner, monitor
// manager and cache size).
package reducers;

import app.monitor.MonitorManager;

import com.kontakt.sdk.android.ble.service.ForceScanRunner;

public final class ReducerConfig {
    public final Object monitor;
    public final ForceScanRunner forceScanRunner;
    public final MonitorManager monitorManager;
    public final int size;

    public ReducerConfig(Object monitor, ForceScanRunner forceScanRunner, MonitorManager monitorManager, int size) {
        this.monitor = monitor;
        this.forceScanRunner = forceScanRunner;
        this.monitorManager = monitorManager;
        this.size = size;
    }
}
