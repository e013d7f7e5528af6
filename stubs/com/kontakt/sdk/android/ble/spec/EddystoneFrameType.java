// Beacon SDK stand-in: the Eddystone frame types.
package com.kontakt.sdk.android.ble.spec;

public enum EddystoneFrameType {
    UID,
    URL,
    TLM,
    EID
}
