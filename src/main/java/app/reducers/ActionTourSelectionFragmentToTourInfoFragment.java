/*
 * Carries the nine values that a navigation from the tour selection screen to the tour info screen
 * needs, and hands them to the Navigation component as NavDirections. The primary constructor
 * rejects null strings and fixes the action id. getArguments copies every field into a Bundle, and
 * the destination reads each one back under a key equal to the field name. equals, hashCode and
 * toString cover the nine values but leave out actionId, which is the same for every instance.
 */
package app.reducers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallanex.jmb.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTourSelectionFragmentToTourInfoFragment implements NavDirections {
    /**
     * Resource id of the navigation action, assigned once in the constructor and returned
     * unchanged by getActionId.
     */
    public final int actionId;

    public final String tourTitle;

    public final int tourId;

    public final int tourColor;

    public final String tourDescription;

    public final String tourTime;

    public final String tourImageFileHref;

    public final int poiCount;

    public final boolean isActive;

    public final String tourTitleEN;

    public ActionTourSelectionFragmentToTourInfoFragment(
        String tourTitle,
        int tourId,
        int tourColor,
        String tourDescription,
        String tourTime,
        String tourImageFileHref,
        int poiCount,
        boolean isActive,
        String tourTitleEN
    ) {
        // Each string argument must be non-null. checkNotNullParameter throws before any field is
        // assigned. The three ints and the boolean need no check.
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
        this.actionId = R.id.action_tourSelectionFragment_to_tourInfoFragment;
    }


    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call. Keys are the field names; for example, tourId 7 is
        // stored as "tourId" → 7, so the receiving side must use the same key strings.
        Bundle result = new Bundle();
        result.putString("tourTitle", this.tourTitle);
        result.putInt("tourId", this.tourId);
        result.putInt("tourColor", this.tourColor);
        result.putString("tourTitleEN", this.tourTitleEN);
        result.putString("tourDescription", this.tourDescription);
        result.putString("tourTime", this.tourTime);
        result.putString("tourImageFileHref", this.tourImageFileHref);
        result.putInt("poiCount", this.poiCount);
        result.putBoolean("isActive", this.isActive);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared one at a time, and the first mismatch returns false. areEqual also
        // treats two nulls as equal.
        if (this == other) {
            return true;
        }
        if(!(other instanceof ActionTourSelectionFragmentToTourInfoFragment)) {
            return false;
        }
        ActionTourSelectionFragmentToTourInfoFragment that =
                (ActionTourSelectionFragmentToTourInfoFragment) other;

        if (!Intrinsics.areEqual(this.tourTitle,that.tourTitle)) {
            return false;
        }
        if (this.tourId != that.tourId) {
            return false;
        }
        if (this.tourColor != that.tourColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourDescription,that.tourDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourTime,that.tourTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourImageFileHref,that.tourImageFileHref)) {
            return false;
        }
        if (this.poiCount != that.poiCount) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tourTitleEN,that.tourTitleEN)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        // A 31-based combination of all nine fields in declaration order, so instances that are
        // equal by equals get the same hash. The string fields are dereferenced directly, which
        // relies on the constructor's non-null checks. Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        int result = tourTitle.hashCode();
        result = 31 * result + this.tourId;
        result = 31 * result + this.tourColor;
        result = 31 * result + this.tourDescription.hashCode();
        result = 31 * result + this.tourTime.hashCode();
        result = 31 * result + this.tourImageFileHref.hashCode();
        result = 31 * result + poiCount;
        result = 31 * result + Boolean.hashCode(isActive);
        result = 31 * result + tourTitleEN.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every argument in declaration order, for example
        // "ActionTourSelectionFragmentToTourInfoFragment(tourTitle=Old Town, tourId=7, ...)".
        // actionId is not included.
        return new StringBuilder("ActionTourSelectionFragmentToTourInfoFragment(tourTitle=").append(this.tourTitle).append(", tourId=").append(this.tourId).append(", tourColor=").append(this.tourColor).append(", tourDescription=").append(this.tourDescription).append(", tourTime=").append(this.tourTime).append(", tourImageFileHref=").append(this.tourImageFileHref).append(", poiCount=").append(this.poiCount).append(", isActive=").append(this.isActive).append(", tourTitleEN=").append(this.tourTitleEN).append(")").toString();
    }

    // Uses an empty tourTitleEN when bit 0x100 of the defaults mask is set.
    public ActionTourSelectionFragmentToTourInfoFragment(
        String tourTitle,
        int tourId,
        int tourColor,
        String tourDescription,
        String tourTime,
        String tourImageFileHref,
        int poiCount,
        boolean isActive,
        String tourTitleEN,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // Only bit 0x100 is read; other mask bits and the marker have no effect. With the bit set,
        // a null tourTitleEN is replaced by "" before the primary constructor's null check, so it
        // does not throw. With mask 0, the passed value goes through unchanged.
        this(tourTitle, tourId, tourColor, tourDescription, tourTime, tourImageFileHref, poiCount, isActive,
                (defaultsMask & 0x100) != 0 ? "" : tourTitleEN);
    }
}
