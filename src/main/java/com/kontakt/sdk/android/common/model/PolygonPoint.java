/*
 * An immutable integer x/y pair with value equality, a hash built from both coordinates and a
 * two-int parcel format. Polygon writes and reads these records inline inside its own parcel.
 */
package com.kontakt.sdk.android.common.model;

import W2.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PolygonPoint implements Parcelable {

    public static final Creator<PolygonPoint> CREATOR = new PolygonPointCreator();

    @b_2("x")
    private final int pointX;

    @b_2("y")
    private final int pointY;

    public PolygonPoint(int pointX, int pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolygonPoint)) {
            return false;
        }
        PolygonPoint other = (PolygonPoint) obj;
        // Coordinates are compared exactly, so (3, 4) and (4, 3) are different points.
        if (!(this.pointX == other.pointX)) {
            return false;
        }
        if (!(this.pointY == other.pointY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (3, 4) hashes to 4 + 3 × 31 = 97, while
        // (4, 3) gives 3 + 4 × 31 = 127.
        return Integer.hashCode(this.pointY) + (Integer.hashCode(this.pointX) * 31);
    }

    @Override
    public final String toString() {
        return "PolygonPoint(x=" + this.pointX + ", y=" + this.pointY + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // x must come before y, because the creator reads them in this order.
        out.writeInt(this.pointX);
        out.writeInt(this.pointY);
    }

    public static final class PolygonPointCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readInt gives x and the second
            // gives y, matching writeToParcel.
            return new PolygonPoint(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PolygonPoint[size];
        }
    }
}
