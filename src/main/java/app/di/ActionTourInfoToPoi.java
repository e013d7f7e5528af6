/*
 * Carries the seven arguments for one navigation step as final fields and hands them over through
 * a() and b(). a() copies each field into a fresh Bundle under a key equal to the field name, and
 * b() returns a fixed action id that every constructor stores. The mask constructor lets callers
 * swap any argument for its default, and the no-argument constructor uses it to default all seven.
 * equals and hashCode look only at the seven arguments, so two actions with equal arguments are
 * interchangeable.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Navigation action from the tour info screen to the POI screen
public final class ActionTourInfoToPoi implements n1.i_2 {
    public final boolean isDiscoverTour;
    public final boolean isASingleOverlayPOI;
    /**
     * The three station ids become -1 when the mask constructor defaults them, and
     * TourInfoStateCallback passes -1 as previousStationId when it starts at the first station.
     */
    public final int stationId;
    public final int previousStationId;
    public final int nextStationId;
    public final boolean comesFromKeyPadOrMapOrTourFragment;
    /**
     * partialLanguage is the only reference argument; equals accepts null for it, but hashCode
     * calls partialLanguage.hashCode() and so needs it non-null.
     */
    public final String partialLanguage;
    public final int actionId;

    public ActionTourInfoToPoi(boolean isDiscoverTour, boolean isASingleOverlayPOI, int stationId, int previousStationId, int nextStationId, boolean comesFromKeyPadOrMapOrTourFragment, String partialLanguage) {
        this.isDiscoverTour = isDiscoverTour;
        this.isASingleOverlayPOI = isASingleOverlayPOI;
        this.stationId = stationId;
        this.previousStationId = previousStationId;
        this.nextStationId = nextStationId;
        this.comesFromKeyPadOrMapOrTourFragment = comesFromKeyPadOrMapOrTourFragment;
        this.partialLanguage = partialLanguage;
        // Every instance stores the same constant, so leaving actionId out of equals and hashCode
        // does not change their results.
        this.actionId = 2131361891;
    }

    // Each set bit of mask replaces the matching argument by its default value
    public ActionTourInfoToPoi(boolean isDiscoverTour, boolean isASingleOverlayPOI, int stationId, int previousStationId, int nextStationId, boolean comesFromKeyPadOrMapOrTourFragment, String partialLanguage, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x05 sets bits 1 and 4, so isDiscoverTour becomes false and stationId
        // becomes -1, and the other five arguments pass through unchanged. Bit 0x20 is tested with
        // == 0 and the branches swapped, which gives the same outcome as the other tests.
        this((mask & 1) != 0 ? false : isDiscoverTour,
                (mask & 2) != 0 ? false : isASingleOverlayPOI,
                (mask & 4) != 0 ? -1 : stationId,
                (mask & 8) != 0 ? -1 : previousStationId,
                (mask & 0x10) != 0 ? -1 : nextStationId,
                (mask & 0x20) == 0 ? comesFromKeyPadOrMapOrTourFragment : false,
                (mask & 0x40) != 0 ? "" : partialLanguage);
    }

    public ActionTourInfoToPoi() {
        // Mask 127 is 0x7F, with all seven bits set, so every value passed here is ignored. The
        // result is false, false, -1, -1, -1, false and an empty partialLanguage, even though 0 is
        // passed for the three ids.
        this(false, false, 0, 0, 0, false, (String) null, 127, (DefaultConstructorMarker) null);
    }

    @Override
    public final Bundle a() {
        // A new Bundle is built on each call, so a caller that changes the returned Bundle does
        // not affect this action or later calls.
        Bundle destination = new Bundle();
        destination.putBoolean("isDiscoverTour", this.isDiscoverTour);
        destination.putBoolean("isASingleOverlayPOI", this.isASingleOverlayPOI);
        destination.putInt("stationId", this.stationId);
        destination.putInt("previousStationId", this.previousStationId);
        destination.putInt("nextStationId", this.nextStationId);
        destination.putBoolean("comesFromKeyPadOrMapOrTourFragment", this.comesFromKeyPadOrMapOrTourFragment);
        destination.putString("partialLanguage", this.partialLanguage);
        return destination;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    /**
     * Compares all seven arguments, partialLanguage through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, and null or an object of another class fails the
        // instanceof test and is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionTourInfoToPoi)) {
            return false;
        } else {
            ActionTourInfoToPoi that = (ActionTourInfoToPoi) other;
            // Fields are compared in declaration order and the first mismatch returns false right
            // away.
            if (this.isDiscoverTour != that.isDiscoverTour) {
                return false;
            } else if (this.isASingleOverlayPOI != that.isASingleOverlayPOI) {
                return false;
            } else if (this.stationId != that.stationId) {
                return false;
            } else if (this.previousStationId != that.previousStationId) {
                return false;
            } else if (this.nextStationId != that.nextStationId) {
                return false;
            } else if (this.comesFromKeyPadOrMapOrTourFragment != that.comesFromKeyPadOrMapOrTourFragment) {
                return false;
            } else {
                return Intrinsics.areEqual(this.partialLanguage, that.partialLanguage);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the fields as result = hash(field) + 31 * result. Example with both booleans
        // false: Boolean.hashCode(false) is 1237, and the second step gives 1237 + 31 * 1237 =
        // 39584.
        int result = Boolean.hashCode(this.isDiscoverTour);
        result = Boolean.hashCode(this.isASingleOverlayPOI) + 31 * result;
        result = (Integer.hashCode(this.stationId) + 31 * result);
        result = (Integer.hashCode(this.previousStationId) + 31 * result);
        result = (Integer.hashCode(this.nextStationId) + 31 * result);
        result = Boolean.hashCode(this.comesFromKeyPadOrMapOrTourFragment) + 31 * result;
        return this.partialLanguage.hashCode() + 31 * result;
    }

    @Override
    public final String toString() {
        // Prints the seven arguments in declaration order; actionId is left out.
        return new StringBuilder("ActionTourInfoFragmentToPOIBearerFragment(isDiscoverTour=").append(this.isDiscoverTour)
                .append(", isASingleOverlayPOI=").append(this.isASingleOverlayPOI)
                .append(", stationId=").append(this.stationId)
                .append(", previousStationId=").append(this.previousStationId)
                .append(", nextStationId=").append(this.nextStationId)
                .append(", comesFromKeyPadOrMapOrTourFragment=").append(this.comesFromKeyPadOrMapOrTourFragment)
                .append(", partialLanguage=").append(this.partialLanguage)
                .append(")")
                .toString();
    }
}
