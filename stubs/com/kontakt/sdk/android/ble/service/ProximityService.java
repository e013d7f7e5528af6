// Stand-in for the beacon SDK's scanning service; here only the type the scan start hands around, and (a_2) the configuration a scanner sends it.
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
}
