/*
 * Models a polygon as an id plus an ordered list of integer points, with value equality and a
 * hand-written parcel format. writeToParcel emits the UUID as a Serializable, then the point
 * count, then each point's two ints inline. PolygonCreator reads the same sequence back and uses
 * the count to know how many PolygonPoint records follow.
 */
package com.kontakt.sdk.android.common.model;

import W2.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class Polygon implements Parcelable {

    public static final Creator<Polygon> CREATOR = new PolygonCreator();

    @b_2("id")
    private final UUID id;

    @b_2("polygon")
    private final List<PolygonPoint> points;

    /**
     * Both arguments are checked for null. The list is kept as the given reference, so later
     * changes by the caller show through getPoints.
     */
    public Polygon(UUID id, List<PolygonPoint> points) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(points, "polygon");
        this.id = id;
        this.points = points;
    }

    public final List<PolygonPoint> getPoints() {
        return this.points;
    }

    public final UUID getId() {
        return this.id;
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
        if (!(obj instanceof Polygon)) {
            return false;
        }
        Polygon other = (Polygon) obj;
        // areEqual tolerates null. The list comparison is element by element and in order, so the
        // same points in a different order make two polygons unequal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 10 and a points hash of 5 give 5 + 10 × 31 = 315.
        return this.points.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Polygon(id=" + this.id + ", polygon=" + this.points + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeSerializable(this.id);
        out.writeInt(this.points.size());
        // Points are written through their own writeToParcel rather than writeParcelable, so no
        // class name is stored and the reader must call PolygonPoint.CREATOR directly.
        Iterator iterator = this.points.iterator();
        while (iterator.hasNext()) {
            ((PolygonPoint) iterator.next()).writeToParcel(out, flags);
        }
    }

    public static final class PolygonCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            UUID id = (UUID) parcel.readSerializable();
            int size = parcel.readInt();
            // Presized to the stored count. An empty polygon stores 0, and the loop body then
            // never runs.
            List<PolygonPoint> points = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                points.add(PolygonPoint.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new Polygon(id, points);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Polygon[size];
        }
    }
}
