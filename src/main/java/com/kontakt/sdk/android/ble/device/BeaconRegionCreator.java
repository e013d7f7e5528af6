/*
 * Rebuilds a BeaconRegion from a parcel by reading one Bundle and copying its keyed entries into a
 * BeaconRegion.Builder.
 */
package com.kontakt.sdk.android.ble.device;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class BeaconRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The class's own loader is passed so that the UUID values stored as Serializable can be
        // resolved.
        Bundle lBundle = parcel.readBundle(BeaconRegionCreator.class.getClassLoader());
        BeaconRegion.Builder lBuilder = new BeaconRegion.Builder();
        // Keys must match those the writing side used; a missing UUID key gives null.
        lBuilder.uuid = (UUID) lBundle.getSerializable("uuid");
        lBuilder.secureUuid = (UUID) lBundle.getSerializable("secureUuid");
        // getInt returns 0 when the major or minor key is absent.
        lBuilder.major = lBundle.getInt("major");
        lBuilder.minor = lBundle.getInt("minor");
        lBuilder.identifier = lBundle.getString("identifier");
        return new BeaconRegion(lBuilder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeaconRegion[size];
    }
}
