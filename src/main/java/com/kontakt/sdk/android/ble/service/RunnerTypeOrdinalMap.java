/*
 * Holds a table from each Runners$RunnerType ordinal to a fixed case number from 1 to 3, filled
 * once when the class is initialized.
 */
package com.kontakt.sdk.android.ble.service;

public abstract class RunnerTypeOrdinalMap {
    /**
     * Sized from the current constant count; ordinals not assigned below keep 0.
     */
    public static final int[] $SwitchMap$com$kontakt$sdk$android$ble$service$Runners$RunnerType = new int[Runners$RunnerType.values().length];

    // maps each runner type's ordinal to its switch case
    static {
        // NoSuchFieldError is caught per entry, so a missing constant skips only its own
        // assignment.
        try {
            $SwitchMap$com$kontakt$sdk$android$ble$service$Runners$RunnerType[Runners$RunnerType.MONITOR_ACTIVE_RUNNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kontakt$sdk$android$ble$service$Runners$RunnerType[Runners$RunnerType.MONITOR_PASSIVE_RUNNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kontakt$sdk$android$ble$service$Runners$RunnerType[Runners$RunnerType.FORCE_SCAN_RUNNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
