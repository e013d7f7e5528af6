package app.admin;

import com.kontakt.sdk.android.ble.device.BeaconDevice;

import comparison.CompareUtils;

import java.util.Comparator;

/**
 * Orders beacons by their G values. Arguments that are not BeaconDevice throw ClassCastException.
 */
public final class BeaconSignalComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CompareUtils.compareValues(((BeaconDevice) a).G, ((BeaconDevice) b).G);
    }
}
