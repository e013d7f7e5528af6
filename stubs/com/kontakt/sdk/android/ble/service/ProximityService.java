// Stand-in for the beacon SDK's scanning service; here only the type the scan start hands around, and (a_2) the configuration a scanner sends it;
// its message handler registers and unregisters one client request and shuts it down.
package com.kontakt.sdk.android.ble.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import config.ScanConfigurator;

import settings.ScanSettings;

import telemetry.TelemetryReporter;

public class ProximityService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static final class a_2 {
        public final ScanSettings settings;
        public final ScanConfigurator configurator;
        public final TelemetryReporter reporter;

        public a_2(ScanSettings settings, ScanConfigurator configurator, TelemetryReporter reporter) {
            this.settings = settings;
            this.configurator = configurator;
            this.reporter = reporter;
        }
    }

    public static int serviceId;

    public final ServiceConfig serviceConfig = new ServiceConfig();

    public Request request;

    public void register(Request request) {
        this.request = request;
        serviceConfig.config = ServiceConfig.DEFAULT_CONFIG;
        serviceConfig.state = State.REGISTERED;
    }

    public void unregister() {
        this.request = null;
        serviceConfig.state = State.IDLE;
    }

    public void shutdown() {
        unregister();
        serviceConfig.state = State.SHUT_DOWN;
    }

    /** A client's scan request. */
    public static class Request {
    }

    public enum State {
        IDLE,
        REGISTERED,
        SHUT_DOWN
    }
}
