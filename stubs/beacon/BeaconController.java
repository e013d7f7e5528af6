// Stand-in for the beacon SDK's proximity manager (minified l3.d_2, imported as beacon.BeaconController):
// a device SDK, so no radio is scanned. startScan connects and reports the service ready, refresh
// (re)starts the scan; while scanning, the updates a caller feeds in through onIBeaconsUpdated reach
// the listener, less the beacons that the configured iBeacon filters (d.k) leave out.
package beacon;

import android.content.Context;

import com.kontakt.sdk.android.ble.connection.OnServiceReadyListener;
import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;

import d3.c_2;

import java.util.ArrayList;
import java.util.List;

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

    /** One scan cycle's iBeacons in range; with filters set, only those whose proximity UUID one names. */
    public void onIBeaconsUpdated(List<IBeaconDevice> beacons) {
        if (!scanning || listener == null) {
            return;
        }
        List<IBeaconDevice> passed = new ArrayList<>();
        for (IBeaconDevice beacon : beacons) {
            boolean matches = d.k.isEmpty();
            for (Object filter : d.k) {
                matches |= ((k3.a_2) filter).a.equals(((BeaconDevice) beacon).w);
            }
            if (matches) {
                passed.add(beacon);
            }
        }
        listener.onIBeaconsUpdated(passed);
    }
}
