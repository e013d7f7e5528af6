// Beacon SDK stand-in: one scanned advertising frame: the device address and name and its data by
// part.
package g3;

import com.kontakt.sdk.android.ble.discovery.FrameDataType;

import java.util.EnumMap;
import java.util.Map;

public class ScanFrame {
    public String address;
    public String name;
    public final Map<FrameDataType, byte[]> serviceData = new EnumMap<>(FrameDataType.class);

    public byte[] getServiceData(FrameDataType type) {
        return serviceData.get(type);
    }
}
