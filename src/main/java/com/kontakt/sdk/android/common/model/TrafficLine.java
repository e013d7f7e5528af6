/*
 * An immutable line segment from (x1, y1) to (x2, y2), with value equality, a hash folded over all
 * four coordinates and a four-int parcel format in x1, y1, x2, y2 order. TrafficLineCreator
 * rebuilds the segment by reading the ints back in that same order.
 */
package com.kontakt.sdk.android.common.model;

import app.runnable.StringFormat;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficLine implements Parcelable {

    /**
     * Companion has no members. Its only constructor takes a DefaultConstructorMarker, and null is
     * passed here.
     */
    public static final Companion Companion = new Companion(null);
    public static final Creator<TrafficLine> CREATOR = new TrafficLineCreator();

    public final int x1;
    public final int y1;
    public final int x2;
    public final int y2;

    public TrafficLine(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two lines are equal only when all four coordinates match position by position, so a segment
     * and the same segment with its endpoints swapped are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficLine)) {
            return false;
        }
        TrafficLine other = (TrafficLine) obj;
        if (!(this.x1 == other.x1)) {
            return false;
        }
        if (!(this.y1 == other.y1)) {
            return false;
        }
        if (!(this.x2 == other.x2)) {
            return false;
        }
        if (!(this.y2 == other.y2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from x1 × 31, folds in y1 and then x2 through StringFormat.combineHash with a
        // factor of 31, and adds y2 last without multiplying. Changing this order changes every
        // hash value.
        int hash = Integer.hashCode(this.x1) * 31;
        int hash2 = StringFormat.combineHash(this.y1, hash, 31);
        int hash3 = StringFormat.combineHash(this.x2, hash2, 31);
        return Integer.hashCode(this.y2) + hash3;
    }

    @Override
    public final String toString() {
        return "TrafficLine(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the contract that TrafficLineCreator relies on.
        out.writeInt(this.x1);
        out.writeInt(this.y1);
        out.writeInt(this.x2);
        out.writeInt(this.y2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class TrafficLineCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four reads fill x1, y1, x2 and y2 in
            // the order writeToParcel wrote them.
            return new TrafficLine(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TrafficLine[size];
        }
    }
}
