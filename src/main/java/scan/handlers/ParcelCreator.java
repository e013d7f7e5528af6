/*
 * Implements one Parcelable.Creator whose type number chooses which class createFromParcel
 * rebuilds and which array type newArray allocates. The two switches must map each number to the
 * same class, and any number outside 0 to 21 falls through to KontaktTelemetry in both. Some cases
 * pass the Parcel to the class's own constructor. Others rebuild the object here by reading fields
 * one at a time. The order of those reads is the wire format, so it must match the order in which
 * the fields were written.
 */
package scan.handlers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import androidx.activity.result.ActivityResult;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.navigation.NavBackStackEntryState;

import com.google.android.material.badge.BadgeState;
import com.google.common.collect.ImmutableList;
import com.kontakt.sdk.android.ble.device.SecureProfile;
import com.kontakt.sdk.android.ble.discovery.EventType;
import com.kontakt.sdk.android.ble.discovery.secure_profile.SecureProfileEvent;
import com.kontakt.sdk.android.ble.spec.KontaktLocation;
import com.kontakt.sdk.android.ble.spec.KontaktTelemetry;
import com.kontakt.sdk.android.ble.spec.PeopleDetectionFrame;
import com.kontakt.sdk.android.common.model.ActionContent;
import com.kontakt.sdk.android.common.model.Device;
import com.kontakt.sdk.android.common.model.FullTelemetryCollectEvent;
import com.kontakt.sdk.android.common.model.IBeaconId;
import com.kontakt.sdk.android.common.model.Model;
import com.kontakt.sdk.android.common.model.PlaceCoordinates;
import com.kontakt.sdk.android.common.model.SecureProfileUid;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

// Parcelable.Creator shared by several classes; type selects which one is created.
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Values 0 to 21 each select one class. Any other value, including a negative one, selects
     * KontaktTelemetry.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                // The bundle is read with this class's class loader so that the device objects in
                // the parcelable list can be resolved. Its values are looked up by the keys
                // "timestamp", "kontakt_event_type" and "remote_device_list".
                Bundle bundle = parcel.readBundle(ParcelCreator.class.getClassLoader());
                return new SecureProfileEvent(
                        bundle.getLong("timestamp"),
                        (EventType) bundle.getSerializable("kontakt_event_type"),
                        bundle.getParcelableArrayList("remote_device_list"));
            }
            case 1:
                ActionContent actionContent = new ActionContent();
                actionContent.i = parcel.readInt();
                actionContent.v = parcel.readString();
                // An ordinal of -1 stands for a null category. Any other value indexes
                // Category.values(), so 0 gives the first constant, and a value out of range
                // throws ArrayIndexOutOfBoundsException.
                int ordinal = parcel.readInt();
                actionContent.w = ordinal != -1 ? ActionContent.Category.values()[ordinal] : null;
                actionContent.x = parcel.readString();
                // A boolean travels as a byte, and any nonzero byte reads as true.
                actionContent.y = parcel.readByte() != 0;
                return actionContent;
            case 2:
                return new Device(parcel);
            case 3:
                return new FullTelemetryCollectEvent(parcel);
            case 4: {
                IBeaconId iBeaconId = new IBeaconId();
                // The UUID is read as a Serializable, followed by two ints in this fixed order.
                iBeaconId.i = (UUID) parcel.readSerializable();
                iBeaconId.v = parcel.readInt();
                iBeaconId.w = parcel.readInt();
                return iBeaconId;
            }
            case 5:
                return new PlaceCoordinates(parcel);
            case 6:
                return new SecureProfileUid(parcel);
            case 7: {
                // In the parcel the string comes before the int, even though the constructor takes
                // the int first. requireNonNull throws if the string is null.
                String value = Objects.requireNonNull(parcel.readString());
                int code = parcel.readInt();
                return new AppInfoTable(code, value);
            }
            case 8:
                return new VorbisComment(parcel);
            case 9:
                return new ApicFrame(parcel);
            case 10:
                return new ChapterTocFrame(parcel);
            case 11:
                return new InternalFrame(parcel);
            case 12:
                // The id and the string array must be non-null or requireNonNull throws, while the
                // description may be null. The array is copied into an immutable list.
                return new TextInformationFrame(
                        Objects.requireNonNull(parcel.readString()),
                        parcel.readString(),
                        ImmutableList.copyOf(Objects.requireNonNull(parcel.createStringArray())));
            case 13:
                return new SmtaMetadataEntry(parcel);
            case 14:
                // Reads nothing from the parcel, because this command has no fields.
                return new SpliceNullCommand();
            case 15:
                // This is the vorbis-package VorbisComment, a different class from the flac one in
                // case 8.
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment(parcel);
            case 16:
                // The rating style int is read before the float value.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 17:
                return new ActivityResult(parcel);
            case 18: {
                // These defaults are all overwritten by reads further down: C, E, F, G and N are
                // each read again later in this case. They remain only if a read throws partway
                // through.
                BadgeState.State state = new BadgeState.State(0);
                state.C = 255;
                state.E = -2;
                state.F = -2;
                state.G = -2;
                state.N = Boolean.TRUE;
                state.i = parcel.readInt();
                // Integer fields are read as Serializable, so each can come back null. A value of
                // any other type makes the cast throw ClassCastException.
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = parcel.readInt();
                state.D = parcel.readString();
                state.E = parcel.readInt();
                state.F = parcel.readInt();
                state.G = parcel.readInt();
                state.I = parcel.readString();
                state.J = parcel.readString();
                state.K = parcel.readInt();
                state.M = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.T = (Integer) parcel.readSerializable();
                // W is read before U and V. This order is part of the format and must not be
                // sorted.
                state.W = (Integer) parcel.readSerializable();
                state.U = (Integer) parcel.readSerializable();
                state.V = (Integer) parcel.readSerializable();
                state.N = (Boolean) parcel.readSerializable();
                state.H = (Locale) parcel.readSerializable();
                state.X = (Boolean) parcel.readSerializable();
                return state;
            }
            case 19: {
                SecureProfile secureProfile = new SecureProfile();
                secureProfile.i = parcel.readString();
                secureProfile.v = parcel.readString();
                secureProfile.w = parcel.readString();
                secureProfile.x = parcel.readString();
                // The model travels as its int code and is mapped back with Model.fromCode.
                secureProfile.y = Model.fromCode(parcel.readInt());
                secureProfile.z = parcel.readInt();
                secureProfile.A = parcel.readInt();
                secureProfile.B = parcel.readInt();
                secureProfile.C = parcel.readString();
                secureProfile.D = parcel.readString();
                secureProfile.E = parcel.readByte() != 0;
                // Each nested parcelable is read with its own class's loader. readParcelable
                // returns null when a null was written, so these three fields may be null.
                secureProfile.F = (KontaktTelemetry) parcel.readParcelable(KontaktTelemetry.class.getClassLoader());
                secureProfile.G = (KontaktLocation) parcel.readParcelable(KontaktLocation.class.getClassLoader());
                secureProfile.H = (PeopleDetectionFrame) parcel.readParcelable(PeopleDetectionFrame.class.getClassLoader());
                return secureProfile;
            }
            case 20:
                return new MdtaMetadataEntry(parcel);
            case 21:
                return new NavBackStackEntryState(parcel);
            default:
                // Type numbers with no case of their own land here, so an unlisted value silently
                // produces a KontaktTelemetry rather than failing.
                return new KontaktTelemetry(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // This must stay aligned with createFromParcel, so each type number gives an array of the
        // same class that createFromParcel builds.
        switch (type) {
            case 0:
                return new SecureProfileEvent[size];
            case 1:
                return new ActionContent[size];
            case 2:
                return new Device[size];
            case 3:
                return new FullTelemetryCollectEvent[size];
            case 4:
                return new IBeaconId[size];
            case 5:
                return new PlaceCoordinates[size];
            case 6:
                return new SecureProfileUid[size];
            case 7:
                return new AppInfoTable[size];
            case 8:
                return new VorbisComment[size];
            case 9:
                return new ApicFrame[size];
            case 10:
                return new ChapterTocFrame[size];
            case 11:
                return new InternalFrame[size];
            case 12:
                return new TextInformationFrame[size];
            case 13:
                return new SmtaMetadataEntry[size];
            case 14:
                return new SpliceNullCommand[size];
            case 15:
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment[size];
            case 16:
                return new RatingCompat[size];
            case 17:
                return new ActivityResult[size];
            case 18:
                return new BadgeState.State[size];
            case 19:
                return new SecureProfile[size];
            case 20:
                return new MdtaMetadataEntry[size];
            case 21:
                return new NavBackStackEntryState[size];
            default:
                // This mirrors the default in createFromParcel.
                return new KontaktTelemetry[size];
        }
    }
}
