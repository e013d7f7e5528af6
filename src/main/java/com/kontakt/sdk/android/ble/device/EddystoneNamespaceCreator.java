/*
 * Recreates a namespace object from a parcel by reading a single Bundle and copying four string
 * entries into the builder.
 */
package com.kontakt.sdk.android.ble.device;

import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EddystoneNamespaceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        BaseBundle lBundle = parcel.readBundle(EddystoneNamespaceCreator.class.getClassLoader());
        EddystoneNamespace.Builder lBuilder = new EddystoneNamespace.Builder();
        lBuilder.identifier = lBundle.getString("identifier");
        lBuilder.namespace = lBundle.getString("namespace");
        // The secure namespace uses the key secure_namespace while instanceId is camelCase, so the
        // writer must use exactly these spellings; a missing key gives null.
        lBuilder.secureNamespace = lBundle.getString("secure_namespace");
        lBuilder.instanceId = lBundle.getString("instanceId");
        return new EddystoneNamespace(lBuilder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EddystoneNamespace[size];
    }
}
