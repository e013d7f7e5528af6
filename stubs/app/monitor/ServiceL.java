// Stand-in for the beacon SDK's scan request: the settings and filters a scan starts with.
package app.monitor;

import android.bluetooth.le.ScanSettings;

import java.util.ArrayList;

public final class ServiceL {
    public final ScanSettings scanSettings;
    public final ArrayList scanFilters;

    public ServiceL(ScanSettings scanSettings, ArrayList scanFilters) {
        this.scanSettings = scanSettings;
        this.scanFilters = scanFilters;
    }
}
