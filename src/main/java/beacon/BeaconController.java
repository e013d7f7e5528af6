package beacon;

import android.content.Context;

import com.kontakt.sdk.android.ble.connection.OnServiceReadyListener;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;

import d3.c_2;

import java.util.List;

/**
 * Proximity manager: startScan connects and reports the service ready, refresh (re)starts the scan,
 * and while scanning each update is handed to the listener.
 */
public final class BeaconController {
    public final Context context;
    public final c_2 d = new c_2();
    public BeaconListener listener;
    private boolean connected;
    private boolean scanning;

    public BeaconController(Context context) {
        this.context = context;
    }

    public void startScan(OnServiceReadyListener callback) {
        connected = true;
        callback.e();
    }

    public void refresh() {
        scanning = connected;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void stopScanning() {
        scanning = false;
    }

    public void disconnect() {
        scanning = false;
        connected = false;
    }

    public void onIBeaconsUpdated(List<IBeaconDevice> beacons) {
        if (scanning && listener != null) {
            listener.onIBeaconsUpdated(beacons);
        }
    }
}
