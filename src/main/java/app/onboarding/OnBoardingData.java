/*
 * Immutable value holding one onboarding entry's title, description, image path, video path and
 * accessibility text. The primary constructor rejects null for every field. The second constructor
 * replaces the paths with empty strings according to bit flags and then delegates to the first.
 * equals, hashCode and toString all use the same five fields, so entries with equal strings behave
 * as one in sets and maps.
 */
package app.onboarding;

import app.runnable.StringFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingData {
    public final String accessibilityDescription;
    public final String description;
    public final String imagePath;
    public final String title;
    public final String videoPath;

    public OnBoardingData(String title, String description, String imagePath, String videoPath, String accessibilityDescription) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        Intrinsics.checkNotNullParameter(accessibilityDescription, "accessibilityDescription");
        this.title = title;
        this.description = description;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
        this.accessibilityDescription = accessibilityDescription;
    }

    /**
     * Fields are compared in constructor order and the method stops at the first mismatch; since
     * no field can be null, areEqual amounts to String.equals here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBoardingData)) {
            return false;
        }
        OnBoardingData onBoardingData = (OnBoardingData) obj;
        if (!Intrinsics.areEqual(this.title, onBoardingData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, onBoardingData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, onBoardingData.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoPath, onBoardingData.videoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityDescription, onBoardingData.accessibilityDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from title, description, imagePath and videoPath, in that order,
        // through StringFormat.combineHash with 31 passed each time, and the accessibility hash is
        // added at the end; it must keep covering the same fields equals compares.
        return this.accessibilityDescription.hashCode() + StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(this.title.hashCode() * 31, 31, this.description), 31, this.imagePath), 31, this.videoPath);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnBoardingData(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(", videoPath=");
        sb.append(this.videoPath);
        sb.append(", accessibilityDescription=");
        // The last value and the closing ")" go through StringFormat.appendField, and its result
        // is returned as the finished string.
        return StringFormat.appendField(sb, this.accessibilityDescription, ")");
    }

    // Default-argument constructor: bit 4 defaults the image path, bit 8 the video path, both to "".
    public OnBoardingData(String title, String description, String imagePath, String videoPath, String accessibilityDescription, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults = 12 sets both bits, so both paths become "" whatever was passed
        // in, while defaults = 4 keeps the given videoPath.
        this(title, description, (defaults & 4) != 0 ? "" : imagePath, (defaults & 8) != 0 ? "" : videoPath, accessibilityDescription);
    }
}
