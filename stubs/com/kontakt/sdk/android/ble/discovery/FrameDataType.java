// Beacon SDK stand-in: the parts of a scanned advertising frame.
package com.kontakt.sdk.android.ble.discovery;

public enum FrameDataType {
    MANUFACTURER_SPECIFIC_DATA,
    SCAN_RESPONSE_SERVICE_DATA
}
