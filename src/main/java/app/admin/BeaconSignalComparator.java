/*
 * Orders BeaconDevice objects ascending by their G fields through Kotlin's compareValues;
 * BeaconUpdateListener sorts with it.
 */
package app.admin;

import com.kontakt.sdk.android.ble.device.BeaconDevice;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class BeaconSignalComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BeaconDevice) a).G, ((BeaconDevice) b).G);
    }
}
