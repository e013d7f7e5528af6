// Stand-in for the beacon SDK's iBeacon listener, under the name the app imports it by.
package beacon;

import com.kontakt.sdk.android.common.profile.IBeaconDevice;

import java.util.List;

/**
 * Gets the iBeacons in range after each scan cycle.
 */
public interface BeaconListener {
    void onIBeaconsUpdated(List<IBeaconDevice> beacons);
}
