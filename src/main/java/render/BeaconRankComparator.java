/*
 * Orders beacons by ascending estimated distance, so sorting with it puts the nearest first.
 */
package render;

import com.kontakt.sdk.android.common.profile.IBeaconDevice;

import java.util.Comparator;

/**
 * Ranks the nearest beacon first.
 */
public final class BeaconRankComparator implements Comparator<IBeaconDevice> {
    @Override
    public int compare(IBeaconDevice a, IBeaconDevice b) {
        return Double.compare(a.getDistance(), b.getDistance());
    }
}
