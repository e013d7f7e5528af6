/*
 * Location report holding a BLE channel, a moving flag, a room id and a local time in
 * milliseconds, built from a Builder or from a parcel. The parcel constructor reads in the order
 * writeToParcel writes: three ints, with the flag stored as 1 or 0, then the time as a long.
 */
package com.kontakt.sdk.android.ble.spec;

import android.os.Parcel;

import parcels.ParcelCreator;

public class KontaktLocation implements android.os.Parcelable {

    public final int bleChannel;

    public final boolean isMoving;

    public final int roomId;

    public final long localTimeMs;

    public KontaktLocation(Builder builder) {
        this.bleChannel = builder.bleChannel;
        this.isMoving   = builder.isMoving;
        this.roomId      = builder.roomId;
        this.localTimeMs = builder.localTimeMs;
    }

    public KontaktLocation(Parcel parcel) {
        this.bleChannel  = parcel.readInt();
        // Any stored value other than 1 reads back as false.
        this.isMoving    = parcel.readInt() == 1;
        this.roomId       = parcel.readInt();
        this.localTimeMs = parcel.readLong();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Comparing getClass instead of using instanceof means an instance of a subclass never
            // equals an instance of the base class, since the class is not final.
            if (!getClass().equals(o.getClass())) {
                return false;
            }
            KontaktLocation that = (KontaktLocation) o;
            if (this.bleChannel != that.bleChannel) {
                return false;
            }
            if (this.roomId != that.roomId) {
                return false;
            }
            if (this.localTimeMs != that.localTimeMs) {
                return false;
            }
            return this.isMoving == that.isMoving;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long time is cut to its low 32 bits, so 4294967297 adds 1; equal objects still get
        // equal hashes.
        return (((((this.bleChannel * 31) + (this.isMoving ? 1 : 0)) * 31) + this.roomId) * 31) + ((int) this.localTimeMs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bleChannel);
        dest.writeInt(this.isMoving ? 1 : 0);
        dest.writeInt(this.roomId);
        dest.writeLong(this.localTimeMs);
    }

    public static final Creator<KontaktLocation> CREATOR = new ParcelCreator(22);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KontaktLocation{bleChannel=");
        sb.append(this.bleChannel);
        sb.append(", isMoving=");
        sb.append(this.isMoving);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", localTimeMs=");
        sb.append(this.localTimeMs);
        sb.append("}");
        return sb.toString();
    }

    public static class Builder {

        /**
         * Defaults are -1 for channel, room and time and false for moving, so a location built
         * without setting them carries these values.
         */
        public Builder() {
            this.bleChannel  = -1;
            this.roomId      = -1;
            this.localTimeMs = -1;
            this.isMoving = false;
        }

        public int bleChannel;

        public int roomId;

        public long localTimeMs;

        public boolean isMoving;

        /**
         * Copies every field of an existing location, so a caller can change some and build a new
         * location without touching the original.
         */
        public Builder(KontaktLocation location) {
            this.bleChannel     = location.bleChannel;
            this.roomId          = location.roomId;
            this.localTimeMs    = location.localTimeMs;
            this.isMoving       = location.isMoving;
        }

    }

}
