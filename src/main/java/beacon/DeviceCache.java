/*
 * Caches Eddystone devices on top of the inherited base cache, storing and finding each one in the
 * inherited device map under a hash computed from its address. The settings' primary and secondary
 * filter sets are exposed as read-only views, and static formatters, buffers and a handler are
 * shared by every instance. hasFrameType checks, per frame type, whether the device fields that
 * type needs are set.
 */
package beacon;

import android.util.SparseIntArray;

import androidx.emoji2.text.C_2;

import cache.BaseDeviceCache;

import com.kontakt.sdk.android.ble.device.EddystoneDevice;
import com.kontakt.sdk.android.ble.spec.EddystoneFrameType;
import com.kontakt.sdk.android.common.util.LimitedLinkedHashMap;

import java.util.Collections;
import java.util.Set;

import settings.ScanSettings;

public final class DeviceCache extends BaseDeviceCache {
    public static final NamespaceFormatter namespaceFormatter = new NamespaceFormatter(4);
    public static final InstanceIdFormatter instanceIdFormatter = new InstanceIdFormatter(14);
    public static final C_2 scanner = new C_2(27);
    public static final FrameHandler defaultHandler = new FrameHandler();
    public static final TextBuffer primaryBuffer = new TextBuffer(1);
    public static final TextBuffer secondaryBuffer = new TextBuffer(0);
    public final Set primaryFilter;
    public final Set secondaryFilter;
    // Advertising flags followed by the Eddystone service UUID (0xFEAA)
    public static final byte[] flagsHeader = new byte[]{0x02, 0x01, 0x06, 0x03, 0x03, (byte) 0xAA, (byte) 0xFE};
    public final LimitedLinkedHashMap devices = new LimitedLinkedHashMap(50);
    public final SparseIntArray indexByDevice = new SparseIntArray();

    public DeviceCache(ScanSettings config) {
        super(config);
        // unmodifiableSet wraps rather than copies, so later changes to the settings' sets show
        // through here; a null set makes construction fail.
        this.primaryFilter = Collections.unmodifiableSet(config.primaryFilters);
        this.secondaryFilter = Collections.unmodifiableSet(config.secondaryFilters);
    }

    // True when the device already carries the data of the given frame type
    public static boolean hasFrameType(EddystoneDevice device, EddystoneFrameType frameType) {
        // Stays false for a null device, a null frame type, or a frame type with no case below.
        boolean z = false;
        if (device != null && frameType != null) {
            switch (frameType) {
                case UID:
                    // UID needs both w and x set, while TLM below needs only one of z or A.
                    if (device.w == null || device.x == null) {
                        return z;
                    }
                    return true;
                case URL:
                    if (device.y == null) {
                        return z;
                    }
                    return true;
                case TLM:
                    if (device.z == null && device.A == null) {
                        return z;
                    }
                    return true;
                case EID:
                    if (device.B == null) {
                        return z;
                    }
                    return true;
            }
        }
        return z;
    }

    public final EddystoneDevice getDevice(String address) {
        // The key comes from the same append-then-take sequence as putDevice, so a device stored
        // under an address is found again by that address.
        this.hashBuilder.appendObject(address);
        int index = this.hashBuilder.takeHash();
        return (EddystoneDevice) this.deviceMap.get(index);
    }

    public final void putDevice(String address, EddystoneDevice device) {
        this.hashBuilder.appendObject(address);
        int index = this.hashBuilder.takeHash();
        this.deviceMap.put(index, device);
    }
}
