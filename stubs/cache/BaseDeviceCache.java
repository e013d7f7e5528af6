// Beacon SDK stand-in: the base of its device caches: the scan settings, the SDK's hash builder for
// device addresses and the devices by that hash.
package cache;

import android.util.SparseArray;

import network.HashCodeBuilder;
import settings.ScanSettings;

public abstract class BaseDeviceCache {
    public final ScanSettings settings;
    public final HashCodeBuilder hashBuilder = new HashCodeBuilder();
    public final SparseArray<Object> deviceMap = new SparseArray<>();

    public BaseDeviceCache(ScanSettings settings) {
        this.settings = settings;
    }
}
