// Stand-in for the beacon SDK's scanning service; here only the type the scan start hands around.
package com.kontakt.sdk.android.ble.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ProximityService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
