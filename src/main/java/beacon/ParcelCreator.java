/*
 * Rebuilds objects of many unrelated parcelable types from a Parcel and makes typed arrays for
 * them, picking the type by one int fixed at construction. createFromParcel and newArray switch
 * over the same indexes 0 to 21, and every other value, negative ones included, falls through to
 * Acceleration. Most cases hand the parcel to the type's own constructor, while a few read the
 * fields here in a fixed order.
 */
package beacon;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.kontakt.sdk.android.ble.device.BeaconDevice;
import com.kontakt.sdk.android.ble.discovery.EventType;
import com.kontakt.sdk.android.ble.discovery.eddystone.EddystoneDeviceEvent;
import com.kontakt.sdk.android.ble.spec.Acceleration;
import com.kontakt.sdk.android.common.model.BasicTelemetryCollectEvent;
import com.kontakt.sdk.android.common.model.EddystoneFutureUID;
import com.kontakt.sdk.android.common.model.EddystoneUid;
import com.kontakt.sdk.android.common.model.GeoCoordinates;
import com.kontakt.sdk.android.common.model.LocationCoordinates;
import com.kontakt.sdk.android.common.model.PowerSaving;
import com.kontakt.sdk.android.common.model.Shuffles;
import com.kontakt.sdk.android.common.profile.IEddystoneNamespace;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creator shared by several parcelable types; the type is chosen by the value passed to the constructor.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Type index: for example 9 makes createFromParcel return IcyHeaders and newArray(3) return an
     * IcyHeaders[3]; it never changes after construction.
     */
    public final int length;

    public ParcelCreator(int length) {
        this.length = length;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Adding a type means adding the same index to both switches, or newArray would build
        // arrays of a different element type than createFromParcel returns.
        switch (length) {
            case 0:
                // The bundle is read with this class's loader so the parcelables inside it can be
                // unpacked; the keys read below must match the names the writing side used.
                Bundle bundle = parcel.readBundle(ParcelCreator.class.getClassLoader());
                Serializable serializable = bundle.getSerializable("kontakt_event_type");
                Parcelable parcelable = bundle.getParcelable("namespace");
                // Each value is cast to the constructor's type without a check, so a bundle
                // holding a different type under one of these keys fails here with
                // ClassCastException.
                return new EddystoneDeviceEvent((EventType) serializable, (IEddystoneNamespace) parcelable, bundle.getParcelableArrayList("remote_device_list"), bundle.getLong("timestamp"));
            case 1:
                return new ParcelImpl(parcel);
            case 2:
                return new BasicTelemetryCollectEvent(parcel);
            case 3:
                // Fields are read as string, UID, UID, UID list, and this order must match the
                // order in which they were written.
                EddystoneFutureUID eddystoneFutureUID = new EddystoneFutureUID();
                eddystoneFutureUID.i = parcel.readString();
                // Both single UIDs are read with EddystoneUid's class loader, and the list is
                // built with its CREATOR.
                eddystoneFutureUID.v = (EddystoneUid) parcel.readParcelable(EddystoneUid.class.getClassLoader());
                eddystoneFutureUID.w = (EddystoneUid) parcel.readParcelable(EddystoneUid.class.getClassLoader());
                eddystoneFutureUID.x = parcel.createTypedArrayList(EddystoneUid.CREATOR);
                return eddystoneFutureUID;
            case 4:
                return new GeoCoordinates(parcel);
            case 5:
                return new LocationCoordinates(parcel);
            case 6:
                return new PowerSaving(parcel);
            case 7:
                return new Shuffles(parcel);
            case 8:
                return new EventMessage(parcel);
            case 9:
                return new IcyHeaders(parcel);
            case 10:
                return new BinaryFrame(parcel);
            case 11:
                return new CommentFrame(parcel);
            case 12:
                return new MlltFrame(parcel);
            case 13:
                return new UrlLinkFrame(parcel);
            case 14:
                return new PrivateCommand(parcel);
            case 15:
                return new SpliceScheduleCommand(parcel);
            case 16:
                // Reads the platform MediaDescription first, then converts it to the compat type.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 17:
                return new ParcelableVolumeInfo(parcel);
            case 18:
                // Throws before anything is read if the parcel is null.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new IntentSenderRequest(parcel);
            case 19:
                return new BeaconDevice(parcel);
            case 20:
                return new DrmInitData(parcel);
            case 21:
                return new Mp4LocationData(parcel);
            // Any index not listed above, such as 22 or -1, yields Acceleration.
            default:
                return new Acceleration(parcel);
        }
    }

    @Override
    public final Object[] newArray(int length) {
        // Switches on this.length because the parameter of the same name is the array size.
        switch (this.length) {
            case 0:
                return new EddystoneDeviceEvent[length];
            case 1:
                return new ParcelImpl[length];
            case 2:
                return new BasicTelemetryCollectEvent[length];
            case 3:
                return new EddystoneFutureUID[length];
            case 4:
                return new GeoCoordinates[length];
            case 5:
                return new LocationCoordinates[length];
            case 6:
                return new PowerSaving[length];
            case 7:
                return new Shuffles[length];
            case 8:
                return new EventMessage[length];
            case 9:
                return new IcyHeaders[length];
            case 10:
                return new BinaryFrame[length];
            case 11:
                return new CommentFrame[length];
            case 12:
                return new MlltFrame[length];
            case 13:
                return new UrlLinkFrame[length];
            case 14:
                return new PrivateCommand[length];
            case 15:
                return new SpliceScheduleCommand[length];
            case 16:
                return new MediaDescriptionCompat[length];
            case 17:
                return new ParcelableVolumeInfo[length];
            case 18:
                return new IntentSenderRequest[length];
            case 19:
                return new BeaconDevice[length];
            case 20:
                return new DrmInitData[length];
            case 21:
                return new Mp4LocationData[length];
            default:
                return new Acceleration[length];
        }
    }
}
