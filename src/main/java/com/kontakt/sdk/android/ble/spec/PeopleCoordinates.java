/*
 * Snapshot of detected people: a count, seconds since detection, and parallel lists of x and y
 * coordinates, with value equality and parcel support. Each list is parceled as its size followed
 * by its elements, and the nested Creator reads them back in that order into new ArrayLists.
 */
package com.kontakt.sdk.android.ble.spec;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PeopleCoordinates implements Parcelable {

    public static final Parcelable.Creator<PeopleCoordinates> CREATOR = new Creator();
    public final int peopleCount;
    public final int secondsSinceDetection;
    public final List xs;
    public final List ys;

    public PeopleCoordinates(int peopleCount, int secondsSinceDetection, List<Integer> xs, List<Integer> ys) {
        this.peopleCount = peopleCount;
        this.secondsSinceDetection = secondsSinceDetection;
        // The lists are stored as given, not copied, so later changes by the caller show up in
        // equals, hashCode and the parcel.
        this.xs = xs;
        this.ys = ys;
    }

    public final int hashCode() {
        // Integer.hashCode of an int is the int itself; both lists must be non-null or this
        // throws.
        int result = Integer.hashCode(this.peopleCount);
        result = result * 31 + this.secondsSinceDetection;
        result = result * 31 + this.xs.hashCode();
        result = result * 31 + this.ys.hashCode();
        return result;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeopleCoordinates)) {
            return false;
        }
        PeopleCoordinates that = (PeopleCoordinates) other;
        if (this.peopleCount != that.peopleCount) {
            return false;
        }
        if (this.secondsSinceDetection != that.secondsSinceDetection) {
            return false;
        }
        // List equality is element by element in order, so the same points in a different order
        // are not equal.
        if (!Intrinsics.areEqual(this.xs, that.xs)) {
            return false;
        }
        return Intrinsics.areEqual(this.ys, that.ys);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder append = stringBuilder.append("PeopleCoordinates(peopleCount=");
        StringBuilder stringBuilder2 = append.append(this.peopleCount).append(", secondsSinceDetection=");
        StringBuilder stringBuilder3 = stringBuilder2.append(this.secondsSinceDetection).append(", xs=");
        StringBuilder stringBuilder4 = stringBuilder3.append(this.xs).append(", ys=");
        return stringBuilder4.append(this.ys).append(')').toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.peopleCount);
        out.writeInt(this.secondsSinceDetection);
        List xs = this.xs;
        // The size is written before the elements so the reader knows how many ints follow; for
        // example, xs of [3, 7] writes 2, 3, 7.
        out.writeInt(xs.size());

        for (Object element : xs) {
            // Each element is cast to Number, so a non-number element throws ClassCastException
            // and a null one throws NullPointerException.
            int it = ((Number) element).intValue();
            out.writeInt(it);
        }

        List ys = this.ys;
        out.writeInt(ys.size());

        for (Object element : ys) {
            int it = ((Number) element).intValue();
            out.writeInt(it);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int peopleCount = parcel.readInt();
            int secondsSinceDetection = parcel.readInt();
            int xsCount = parcel.readInt();
            // The count read is used as the initial capacity; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList<Integer> xs = new ArrayList<>(xsCount);
            int index = 0;

            for (int xsIndex = 0; xsIndex != xsCount; ++xsIndex) {
                xs.add(Integer.valueOf(parcel.readInt()));
            }

            // The y count is read only after all x values are consumed, which matches the write
            // layout.
            int ysCount = parcel.readInt();
            ArrayList<Integer> ys = new ArrayList<>(ysCount);
            // This loop uses index, which starts at 0 and is not touched by the x loop.
            for (; index != ysCount; ++index) {
                ys.add(Integer.valueOf(parcel.readInt()));
            }

            return new PeopleCoordinates(peopleCount, secondsSinceDetection, xs, ys);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PeopleCoordinates[size];
        }
    }
}
