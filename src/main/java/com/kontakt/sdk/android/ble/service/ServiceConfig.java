/*
 * Holds the service's current reducer config and state, plus a shared default config built from
 * the empty monitor and force-scan placeholders and the value 10.
 */
package com.kontakt.sdk.android.ble.service;

import monitor.MonitorListener;
import app.monitor.MonitorManager;
import reducers.ReducerConfig;

public final class ServiceConfig {
    public static final ReducerConfig DEFAULT_CONFIG = new ReducerConfig(MonitorListener.EMPTY, ForceScanRunner.emptyRunner, MonitorManager.defaultInstance, 10);
    public ReducerConfig config;
    public ProximityService.State state;
}
