/*
 * Immutable pair of a gas type and a ppm reading, with value equality and parcel support. The type
 * is parceled as its enum name and restored with valueOf, so the writer and the reader must agree
 * on GasType's constant names.
 */
package com.kontakt.sdk.android.ble.spec;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GasSensor implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<GasSensor> CREATOR = new Creator();
    public final GasType gasType;
    public final int ppm;

    public GasSensor(GasType gasType, int ppm) {
        this.gasType = gasType;
        this.ppm = ppm;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GasSensor)) {
            return false;
        }
        GasSensor that = (GasSensor) other;
        // Enum constants are compared by identity, which is enough because each constant exists
        // once.
        if (this.gasType != that.gasType) {
            return false;
        }
        return this.ppm == that.ppm;
    }

    public final int hashCode() {
        // gasType must be non-null, or this and writeToParcel throw NullPointerException.
        int result = this.gasType.hashCode();
        result = result * 31 + this.ppm;
        return result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = stringBuilder.append("GasSensor(gasType=");
        return stringBuilder2.append(this.gasType).append(", ppm=").append(this.ppm).append(')').toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        // Writing the name keeps parcels readable if constants are reordered, but a renamed
        // constant makes valueOf throw IllegalArgumentException on read.
        out.writeString(this.gasType.name());
        out.writeInt(this.ppm);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The name string is read before ppm, matching the write order.
            return new GasSensor(GasType.valueOf(parcel.readString()), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GasSensor[size];
        }
    }
}
