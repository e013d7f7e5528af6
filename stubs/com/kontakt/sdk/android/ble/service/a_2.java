// Beacon SDK stand-in for the minified name of its force-scan scheduler (a = start, b = stop).
package com.kontakt.sdk.android.ble.service;

public interface a_2 {
    void a();

    void b();
}
