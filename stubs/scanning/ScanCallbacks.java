// Stand-in for the beacon SDK's service-ready hook: the scan configuration is applied once the service is bound.
package scanning;

import settings.ScanSettings;

public interface ScanCallbacks {
    void applyConfiguration(ScanSettings settings);
}
