// Stand-in for the beacon SDK's scanning service; here only the type the scan start hands around and its register request (a_2: settings, configurator, reporter).
package com.kontakt.sdk.android.ble.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProximityService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The request a scanner registers with: its scan settings, configurator and telemetry reporter. */
    public static final class a_2 {
        public final Object settings;
        public final Object configurator;
        public final Object reporter;

        public a_2(Object settings, Object configurator, Object reporter) {
            this.settings = settings;
            this.configurator = configurator;
            this.reporter = reporter;
        }
    }
}
