// Beacon SDK stand-in: the SDK's shared Parcelable.Creator under its readable name; kind 22 is the
// one the tree names (KontaktLocation).
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.kontakt.sdk.android.ble.spec.KontaktLocation;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new KontaktLocation(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new KontaktLocation[size];
    }
}
