/*
 * Value type for one device's scan summary: a mac string plus RSSI average, standard deviation and
 * sample count. equals and hashCode cover all four fields, and the nested Creator reads the parcel
 * back in the same order that writeToParcel writes it.
 */
package com.kontakt.sdk.android.ble.spec;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BleScanResult implements Parcelable {
    /**
     * Android requires this static CREATOR field to unparcel the class.
     */
    public static final Parcelable.Creator<BleScanResult> CREATOR = new Creator();
    public final String mac;
    public final int rssiAverage;
    public final int rssiStandardDeviation;
    public final int rssiCount;

    public BleScanResult(String mac, int rssiAverage, int rssiStandardDeviation, int rssiCount) {
        this.mac = mac;
        this.rssiAverage = rssiAverage;
        this.rssiStandardDeviation = rssiStandardDeviation;
        this.rssiCount = rssiCount;
    }

    public final int hashCode() {
        // mac must be non-null or this throws. Example: mac hash h, average -60, deviation 3 and
        // count 5 give ((h*31-60)*31+3)*31+5, with int overflow wrapping.
        int result = this.mac.hashCode();
        result = result * 31 + this.rssiAverage;
        result = result * 31 + this.rssiStandardDeviation;
        result = result * 31 + this.rssiCount;
        return result;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleScanResult)) {
            return false;
        }
        BleScanResult that = (BleScanResult) other;
        // areEqual compares the mac strings safely even when one is null.
        if (!Intrinsics.areEqual(this.mac, that.mac)) {
            return false;
        }
        if (this.rssiAverage != that.rssiAverage) {
            return false;
        }
        if (this.rssiStandardDeviation != that.rssiStandardDeviation) {
            return false;
        }
        return this.rssiCount == that.rssiCount;
    }

    /**
     * The text uses the label rssiAvg for rssiAverage.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder append = stringBuilder.append("BleScanResult(mac=");
        StringBuilder stringBuilder2 = append.append(this.mac).append(", rssiAvg=");
        StringBuilder stringBuilder3 = stringBuilder2.append(this.rssiAverage).append(", rssiStandardDeviation=");
        StringBuilder stringBuilder4 = stringBuilder3.append(this.rssiStandardDeviation).append(", rssiCount=");
        return stringBuilder4.append(this.rssiCount).append(')').toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        // This write order is the order the Creator reads in; changing only one side shifts every
        // later value.
        out.writeString(this.mac);
        out.writeInt(this.rssiAverage);
        out.writeInt(this.rssiStandardDeviation);
        out.writeInt(this.rssiCount);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which matches the write order: mac, average,
            // deviation, count.
            return new BleScanResult(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BleScanResult[size];
        }
    }
}
