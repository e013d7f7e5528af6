// Beacon SDK stand-in: the states of a force-scan runner.
package com.kontakt.sdk.android.ble.service;

public enum ForceScanScheduler$State {
    READY,
    RUNNING
}
