/*
 * Holds the five strings that describe one image, its credits and its descriptions, and carries
 * them across Android Parcels. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR is what
 * Android calls to rebuild an item from a parcel. Every field is non-null: the main constructor
 * checks each argument, and the parcel path throws on any null string.
 */
package com.zallanex.jmb.poi.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ImageItem implements Parcelable {

    /**
     * Built with a null marker, which its empty constructor ignores.
     */
    public static final ImageItemCreator CREATOR=new ImageItemCreator(null);
    public final String creditsSubtitle;
    public final String creditsTitle;
    public final String description;
    public final String imageUri;
    public final String secondaryDescription;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Only strings are written, so no special content flags are reported.
        return 0;
    }

    public ImageItem(String imageUri, String creditsTitle, String creditsSubtitle, String description, String secondaryDescription) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(creditsTitle, "creditsTitle");
        Intrinsics.checkNotNullParameter(creditsSubtitle, "creditsSubtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(secondaryDescription, "secondaryDescription");

        this.imageUri = imageUri;
        this.creditsTitle = creditsTitle;
        this.creditsSubtitle = creditsSubtitle;
        this.description = description;
        this.secondaryDescription = secondaryDescription;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // The write order is uri, credits title, credits subtitle, description, then secondary
        // description, and ImageItem(Parcel) reads in exactly this order.
        parcel.writeString(this.imageUri);
        parcel.writeString(this.creditsTitle);
        parcel.writeString(this.creditsSubtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.secondaryDescription);
    }

    /** An item without a secondary description (the empty string). */
    public ImageItem(String imageUri, String creditsTitle, String creditsSubtitle, String description) {
        this(imageUri, creditsTitle, creditsSubtitle, description, "");
    }

    public ImageItem(String imageUri, String creditsTitle, String creditsSubtitle, String description, String secondaryDescription, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of mask marks the fifth argument as defaulted and replaces it with the empty
        // string. For example, mask 16 gives an empty secondaryDescription, while mask 0 keeps the
        // value passed in.
        this(imageUri, creditsTitle, creditsSubtitle, description, (mask & 16) != 0 ? "" : secondaryDescription);
    }

    public ImageItem(Parcel parcel) {
        // Java evaluates arguments left to right, so checkParcel runs before the first read and
        // the five reads take the strings in written order. A null string makes requireNonNull
        // throw NullPointerException.
        this(Objects.requireNonNull(checkParcel(parcel).readString()), Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()), Objects.requireNonNull(parcel.readString()));
    }

    // Validates the parcel before any string is read from it
    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }


    public static final class ImageItemCreator implements Parcelable.Creator {
        public ImageItemCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            return new ImageItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            return new ImageItem[i];
        }
    }
}
