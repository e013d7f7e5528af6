// Stand-in for the beacon SDK's OnServiceReadyListener; e is its minified onServiceReady.
package com.kontakt.sdk.android.ble.connection;

public interface OnServiceReadyListener {
    void e();
}
