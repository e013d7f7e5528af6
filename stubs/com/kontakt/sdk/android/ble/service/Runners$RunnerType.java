// Beacon SDK stand-in: the kinds of scan runners.
package com.kontakt.sdk.android.ble.service;

public enum Runners$RunnerType {
    MONITOR_ACTIVE_RUNNER,
    MONITOR_PASSIVE_RUNNER,
    FORCE_SCAN_RUNNER
}
