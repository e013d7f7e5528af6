// Stand-in for the beacon SDK's scan configurator: binds the scan configuration to the settings before the scan service gets them.
package config;

import android.content.Context;

import settings.ScanSettings;

public final class ScanConfigurator {
    public final Context context;
    public final Object scanConfig;
    public final ScanSettings settings;

    public ScanConfigurator(Context context, Object scanConfig, ScanSettings settings) {
        this.context = context;
        this.scanConfig = scanConfig;
        this.settings = settings;
    }

    public void apply() {
    }
}
