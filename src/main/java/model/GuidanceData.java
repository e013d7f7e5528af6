/*
 * Immutable, serializable value for one guidance page, pairing an image URL with its description
 * text; toString prints both fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/** One guidance page: an image and the text describing it. */
public final class GuidanceData implements java.io.Serializable {
    public final String imageUrl;
    public final String description;

    public GuidanceData(String imageUrl, String description) {
        // Each check throws NullPointerException naming the parameter, so neither field is ever
        // null.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    public String toString() {
        return "GuidanceData(imageUrl=" + imageUrl + ", description=" + description + ")";
    }
}
