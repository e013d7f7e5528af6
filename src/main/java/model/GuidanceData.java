package model;

import c6.g_2;

/** One guidance page: an image and the text describing it. */
public final class GuidanceData {
    public final String imageUrl;
    public final String description;

    public GuidanceData(String imageUrl, String description) {
        g_2.f(imageUrl, "imageUrl");
        g_2.f(description, "description");
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    public String toString() {
        return "GuidanceData(imageUrl=" + imageUrl + ", description=" + description + ")";
    }
}
