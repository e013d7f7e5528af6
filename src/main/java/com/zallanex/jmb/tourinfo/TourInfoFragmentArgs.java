/*
 * Holds the nine arguments of the tour info screen as immutable fields and rebuilds them from an
 * Android Bundle through Companion.fromBundle. fromBundle checks each key in turn and fails on the
 * first required key that is missing or holds a null string. Only tourTitleEN has a default, an
 * empty string. equals, hashCode and toString each cover the same nine fields, so a new field has
 * to go into all three and into fromBundle.
 */
package com.zallanex.jmb.tourinfo;

import A.d_2;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TourInfoFragmentArgs {
    public static final Companion Companion = new Companion(null);
    public final boolean isActive;
    public final int poiCount;
    public final int tourColor;
    public final String tourDescription;
    public final int tourId;
    public final String tourImageFileHref;
    public final String tourTime;
    public final String tourTitle;
    public final String tourTitleEN;

    /**
     * The five string parameters are checked for null before any field is assigned. The int and
     * boolean values need no check.
     */
    public TourInfoFragmentArgs(String tourTitle, int tourId, int tourColor, String tourDescription, String tourTime, String tourImageFileHref, int poiCount, boolean isActive, String tourTitleEN) {
        Intrinsics.checkNotNullParameter(tourTitle, "tourTitle");
        Intrinsics.checkNotNullParameter(tourDescription, "tourDescription");
        Intrinsics.checkNotNullParameter(tourTime, "tourTime");
        Intrinsics.checkNotNullParameter(tourImageFileHref, "tourImageFileHref");
        Intrinsics.checkNotNullParameter(tourTitleEN, "tourTitleEN");
        this.tourTitle = tourTitle;
        this.tourId = tourId;
        this.tourColor = tourColor;
        this.tourDescription = tourDescription;
        this.tourTime = tourTime;
        this.tourImageFileHref = tourImageFileHref;
        this.poiCount = poiCount;
        this.isActive = isActive;
        this.tourTitleEN = tourTitleEN;
    }

    /**
     * Default-argument entry point. Bit 256 of the mask marks tourTitleEN as omitted, so a mask of
     * 256 replaces str5 with an empty string, while a mask without that bit passes str5 through
     * unchanged.
     */
    public TourInfoFragmentArgs(String str, int i, int i2, String str2, String str3, String str4, int i3, boolean z, String str5, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, i, i2, str2, str3, str4, i3, z, (i4 & 256) != 0 ? "" : str5);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Reads the keys in the order tourTitle, tourId, tourColor, tourTitleEN, tourDescription,
         * tourTime, tourImageFileHref, poiCount, isActive. It throws IllegalArgumentException at
         * the first failure, so the error names only the first bad key. The ints and the boolean
         * are checked only for presence, never for range.
         */
        public static TourInfoFragmentArgs fromBundle(Bundle bundle) {
            String tourTitleEN;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before the first read so that the Bundle unparcels its
            // values with this class's loader.
            bundle.setClassLoader(TourInfoFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("tourTitle")) {
                throw new IllegalArgumentException("Required argument \"tourTitle\" is missing and does not have an android:defaultValue");
            }
            String tourTitle = bundle.getString("tourTitle");
            if (tourTitle == null) {
                throw new IllegalArgumentException("Argument \"tourTitle\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tourId")) {
                throw new IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue");
            }
            int tourId = bundle.getInt("tourId");
            if (!bundle.containsKey("tourColor")) {
                throw new IllegalArgumentException("Required argument \"tourColor\" is missing and does not have an android:defaultValue");
            }
            int tourColor = bundle.getInt("tourColor");
            // tourTitleEN is the only optional key. If it is absent the value is an empty string,
            // but if it is present with a null value the method still throws.
            if (bundle.containsKey("tourTitleEN")) {
                tourTitleEN = bundle.getString("tourTitleEN");
                if (tourTitleEN == null) {
                    throw new IllegalArgumentException("Argument \"tourTitleEN\" is marked as non-null but was passed a null value.");
                }
            } else {
                tourTitleEN = "";
            }
            if (!bundle.containsKey("tourDescription")) {
                throw new IllegalArgumentException("Required argument \"tourDescription\" is missing and does not have an android:defaultValue");
            }
            String tourDescription = bundle.getString("tourDescription");
            if (tourDescription == null) {
                throw new IllegalArgumentException("Argument \"tourDescription\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tourTime")) {
                throw new IllegalArgumentException("Required argument \"tourTime\" is missing and does not have an android:defaultValue");
            }
            String tourTime = bundle.getString("tourTime");
            if (tourTime == null) {
                throw new IllegalArgumentException("Argument \"tourTime\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("tourImageFileHref")) {
                throw new IllegalArgumentException("Required argument \"tourImageFileHref\" is missing and does not have an android:defaultValue");
            }
            String tourImageFileHref = bundle.getString("tourImageFileHref");
            if (tourImageFileHref == null) {
                throw new IllegalArgumentException("Argument \"tourImageFileHref\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("poiCount")) {
                throw new IllegalArgumentException("Required argument \"poiCount\" is missing and does not have an android:defaultValue");
            }
            int poiCount = bundle.getInt("poiCount");
            if (!bundle.containsKey("isActive")) {
                throw new IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue");
            }
            boolean isActive = bundle.getBoolean("isActive");
            // The constructor takes tourTitleEN last, which differs from the read order above.
            return new TourInfoFragmentArgs(tourTitle, tourId, tourColor, tourDescription, tourTime, tourImageFileHref, poiCount, isActive, tourTitleEN);
        }
    }

    /**
     * Produces the form TourInfoFragmentArgs(tourTitle=..., tourId=..., ..., tourTitleEN=...) in
     * constructor order. sb2 to sb10 all refer to the single builder created first.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TourInfoFragmentArgs(tourTitle=").append(this.tourTitle);
        StringBuilder sb2 = sb;
        sb2.append(", tourId=").append(this.tourId);
        StringBuilder sb3 = sb2;
        sb3.append(", tourColor=").append(this.tourColor);
        StringBuilder sb4 = sb3;
        sb4.append(", tourDescription=").append(this.tourDescription);
        StringBuilder sb5 = sb4;
        sb5.append(", tourTime=").append(this.tourTime);
        StringBuilder sb6 = sb5;
        sb6.append(", tourImageFileHref=").append(this.tourImageFileHref);
        StringBuilder sb7 = sb6;
        sb7.append(", poiCount=").append(this.poiCount);
        StringBuilder sb8 = sb7;
        sb8.append(", isActive=").append(this.isActive);
        StringBuilder sb9 = sb8;
        sb9.append(", tourTitleEN=").append(this.tourTitleEN);
        StringBuilder sb10 = sb9;
        sb10.append(")");
        return sb10.toString();
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the hash with the factor 31.
        int hashCode = this.tourTitle.hashCode() * 31;
        int withId = d_2.b(this.tourId, hashCode, 31);
        int withStrings = d_2.c(d_2.c(d_2.c(d_2.b(this.tourColor, withId, 31), 31, this.tourDescription), 31, this.tourTime), 31, this.tourImageFileHref);
        int withCount = d_2.b(this.poiCount, withStrings, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states of isActive
        // contribute different values.
        int withActive = (Boolean.hashCode(this.isActive) + withCount) * 31;
        // tourTitleEN is added last, without a further factor of 31, which closes the chain in
        // constructor order.
        return this.tourTitleEN.hashCode() + withActive;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference counts as equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // This also rejects null, because instanceof is false for null.
        if (!(other instanceof TourInfoFragmentArgs)) {
            return false;
        }
        TourInfoFragmentArgs tourInfoFragmentArgs = (TourInfoFragmentArgs) other;
        // All nine fields must match, and strings are compared by value. This field set has to
        // stay aligned with hashCode so that equal objects hash alike.
        if (!Intrinsics.areEqual(this.tourTitle, tourInfoFragmentArgs.tourTitle) || this.tourId != tourInfoFragmentArgs.tourId || this.tourColor != tourInfoFragmentArgs.tourColor || !Intrinsics.areEqual(this.tourDescription, tourInfoFragmentArgs.tourDescription) || !Intrinsics.areEqual(this.tourTime, tourInfoFragmentArgs.tourTime) || !Intrinsics.areEqual(this.tourImageFileHref, tourInfoFragmentArgs.tourImageFileHref) || this.poiCount != tourInfoFragmentArgs.poiCount || this.isActive != tourInfoFragmentArgs.isActive || !Intrinsics.areEqual(this.tourTitleEN, tourInfoFragmentArgs.tourTitleEN)) {
            return false;
        }
        return true;
    }
}
