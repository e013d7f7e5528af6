/*
 * Holds the seven navigation arguments for a station page as one immutable value, with equals,
 * hashCode and toString over all seven fields. An instance is built in one of three ways: the full
 * constructor, the masked constructor that swaps in defaults, or Companion.fromBundle, which reads
 * each key from an Android Bundle. The defaults are the same in both the masked constructor and
 * fromBundle: false for the three flags, -1 for the three station ids, and the empty string for
 * partialLanguage. Construction rejects a null partialLanguage, so the field is never null
 * afterwards.
 */
package com.zallanex.jmb.poi;

import android.os.Bundle;

import common.HashUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class PoiBearerFragmentArgs {
    /**
     * The singleton that carries fromBundle; it is built with a null marker because the marker
     * parameter exists only to set its constructor apart.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean comesFromKeyPadOrMapOrTourFragment;
    public final boolean isASingleOverlayPOI;
    public final boolean isDiscoverTour;
    public final String partialLanguage;
    public final int previousStationId;
    public final int nextStationId;
    public final int stationId;

    public PoiBearerFragmentArgs() {
        // Mask 127 is binary 1111111, which sets all seven bits, so every argument passed here is
        // thrown away. The result is false, false, -1, -1, -1, false and "".
        this(false, false, 0, 0, 0, false, null, 127, null);
    }

    @Override
    public final int hashCode() {
        // Folds exactly the seven fields that equals compares, with multiplier 31: first the two
        // flags, then the three station ids through HashUtils.combineHash, then
        // comesFromKeyPadOrMapOrTourFragment, and finally partialLanguage. Two equal instances
        // therefore give equal hashes.
        return (Boolean.hashCode(this.comesFromKeyPadOrMapOrTourFragment) + HashUtils.combineHash(this.nextStationId, HashUtils.combineHash(this.previousStationId, HashUtils.combineHash(this.stationId, (Boolean.hashCode(this.isASingleOverlayPOI) + Boolean.hashCode(this.isDiscoverTour) * 31) * 31, 31), 31), 31)) * 31 + this.partialLanguage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PoiBearerFragmentArgs(isDiscoverTour=");
        stringBuilder.append(this.isDiscoverTour);
        stringBuilder.append(", isASingleOverlayPOI=");
        stringBuilder.append(this.isASingleOverlayPOI);
        stringBuilder.append(", stationId=");
        stringBuilder.append(this.stationId);
        stringBuilder.append(", previousStationId=");
        stringBuilder.append(this.previousStationId);
        stringBuilder.append(", nextStationId=");
        stringBuilder.append(this.nextStationId);
        stringBuilder.append(", comesFromKeyPadOrMapOrTourFragment=");
        stringBuilder.append(this.comesFromKeyPadOrMapOrTourFragment);
        stringBuilder.append(", partialLanguage=");
        return StringBuilders.appendValueAndClose(stringBuilder, this.partialLanguage, ")");
    }

    public PoiBearerFragmentArgs(boolean isDiscoverTour, boolean isASingleOverlayPOI, int stationId, int previousStationId, int nextStationId, boolean comesFromKeyPadOrMapOrTourFragment, String partialLanguage) {
        // A null partialLanguage throws NullPointerException here, before any field is assigned.
        Intrinsics.checkNotNullParameter(partialLanguage, "partialLanguage");

        this.isDiscoverTour = isDiscoverTour;
        this.isASingleOverlayPOI = isASingleOverlayPOI;
        this.stationId = stationId;
        this.previousStationId = previousStationId;
        this.nextStationId = nextStationId;
        this.comesFromKeyPadOrMapOrTourFragment = comesFromKeyPadOrMapOrTourFragment;
        this.partialLanguage = partialLanguage;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PoiBearerFragmentArgs(boolean isDiscoverTour, boolean isASingleOverlayPOI, int stationId, int previousStationId, int nextStationId, boolean comesFromKeyPadOrMapOrTourFragment, String partialLanguage, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to isDiscoverTour, 2 to isASingleOverlayPOI, 4 to stationId, 8 to
        // previousStationId, 16 to nextStationId, 32 to comesFromKeyPadOrMapOrTourFragment and 64
        // to partialLanguage. For example, mask 12 (4 plus 8) sets stationId and previousStationId
        // to -1 and keeps every other argument as passed.
        this((mask & 1) != 0 ? false : isDiscoverTour, (mask & 2) != 0 ? false : isASingleOverlayPOI, (mask & 4) != 0 ? -1 : stationId, (mask & 8) != 0 ? -1 : previousStationId, (mask & 16) != 0 ? -1 : nextStationId, (mask & 32) != 0 ? false : comesFromKeyPadOrMapOrTourFragment, (mask & 64) != 0 ? "" : partialLanguage);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PoiBearerFragmentArgs)) {
            return false;
        }
        PoiBearerFragmentArgs other = (PoiBearerFragmentArgs) object;
        // Returns false at the first field that differs, in declaration order. partialLanguage is
        // compared with the null-safe Intrinsics.areEqual.
        return isDiscoverTour != other.isDiscoverTour ? false 
                : isASingleOverlayPOI != other.isASingleOverlayPOI ? false 
                : stationId != other.stationId ? false
                : previousStationId != other.previousStationId ? false 
                : nextStationId != other.nextStationId ? false 
                : comesFromKeyPadOrMapOrTourFragment != other.comesFromKeyPadOrMapOrTourFragment ? false 
                : Intrinsics.areEqual(partialLanguage, other.partialLanguage);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each absent key falls back to the same default the masked constructor uses, so an empty
         * Bundle gives the same value as the no-argument constructor.
         */
        public static PoiBearerFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(PoiBearerFragmentArgs.class.getClassLoader());
            boolean isDiscoverTour = bundle.containsKey("isDiscoverTour") ? bundle.getBoolean("isDiscoverTour") : false;
            boolean isASingleOverlayPOI = bundle.containsKey("isASingleOverlayPOI") ? bundle.getBoolean("isASingleOverlayPOI") : false;
            int stationId = bundle.containsKey("stationId") ? bundle.getInt("stationId") : -1;
            int previousStationId = bundle.containsKey("previousStationId") ? bundle.getInt("previousStationId") : -1;
            int nextStationId = bundle.containsKey("nextStationId") ? bundle.getInt("nextStationId") : -1;
            boolean comesFromKeyPadOrMapOrTourFragment = bundle.containsKey("comesFromKeyPadOrMapOrTourFragment") ? bundle.getBoolean("comesFromKeyPadOrMapOrTourFragment") : false;
            String partialLanguage = bundle.containsKey("partialLanguage") ? bundle.getString("partialLanguage") : "";
            // A key that is absent gives "", but a key that is present and holds null gives null
            // from getString. That case is rejected here rather than replaced with the default.
            if (partialLanguage == null) {
                throw new IllegalArgumentException("Argument \"partialLanguage\" is marked as non-null but was passed a null value.");
            }
            return new PoiBearerFragmentArgs(isDiscoverTour, isASingleOverlayPOI, stationId, previousStationId, nextStationId, comesFromKeyPadOrMapOrTourFragment, partialLanguage);
        }

    }
}
