// Stand-in for the beacon SDK's scan mode.
package com.kontakt.sdk.android.ble.configuration;

public enum ScanMode {
    LOW_LATENCY
}
