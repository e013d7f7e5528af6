/*
 * Pairs a required uniqueId with an Image. Both are rejected when null, and equality is by value.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResponse {

  @W2.b_2("uniqueId")
  private final String uniqueId;

  @W2.b_2("image")
  private final Image image;

  public ImageResponse(String uniqueId, Image image) {
    Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
    Intrinsics.checkNotNullParameter(image, "image");
    this.uniqueId = uniqueId;
    this.image = image;
  }

  public final Image getImage() {
    return this.image;
  }

  public final String getUniqueId() {
    return this.uniqueId;
  }

  /**
   * Compares the image with Image.equals, so two responses are equal only when the ids match and
   * every image field matches.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImageResponse)) {
      return false;
    }
    ImageResponse callbackImageResponse = (ImageResponse) other;
    if (!Intrinsics.areEqual(this.uniqueId, callbackImageResponse.uniqueId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.image, callbackImageResponse.image)) {
      return false;
    }
    return true;
  }

  /**
   * Neither field needs a null guard, because the constructor has already rejected nulls. Example:
   * the result is uniqueId.hashCode() * 31 + image.hashCode().
   */
  public final int hashCode() {
    return this.image.hashCode() + (this.uniqueId.hashCode() * 31);
  }

  public final String toString() {
    return "ImageResponse(uniqueId=" + this.uniqueId + ", image=" + this.image + ")";
  }
}
