// Stand-in for the beacon SDK's IBeaconDevice (an iBeacon seen by a scan); only the members the app reads.
package com.kontakt.sdk.android.common.profile;

public interface IBeaconDevice {
    int getMajor();

    double getDistance();
}
