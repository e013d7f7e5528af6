// Stand-in for the beacon SDK's BeaconDevice under its minified field names: x major, y minor,
// A name, B unique id, v address, w proximity UUID, C firmware, D battery power, G distance.
package com.kontakt.sdk.android.ble.device;

import com.kontakt.sdk.android.common.profile.IBeaconDevice;

import java.util.UUID;

public class BeaconDevice implements IBeaconDevice {
    public String A;
    public String B;
    public String C;
    public int D;
    public double G;
    public String v;
    public UUID w;
    public int x;
    public int y;

    @Override
    public int getMajor() {
        return x;
    }

    @Override
    public double getDistance() {
        return G;
    }
}
