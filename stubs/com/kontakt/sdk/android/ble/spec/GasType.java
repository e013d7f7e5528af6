// Beacon SDK stand-in: the kinds of gas a beacon's gas sensor reports.
package com.kontakt.sdk.android.ble.spec;

public enum GasType {
    CO2,
    VOC
}
