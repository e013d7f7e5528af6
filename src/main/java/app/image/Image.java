/*
 * Immutable model of one captured image: three base64 payloads, a list of recognition polygons,
 * and the capture time. Each field has a W2.b_2 annotation whose name differs from the field name,
 * for example pngBase64 is tagged content. The date field also names UTCDateConverter through
 * W2.a_2. equals, hashCode and toString cover all five fields.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import com.kontakt.sdk.android.cloud.adapter.UTCDateConverter;
import com.kontakt.sdk.android.common.model.Polygon;

import java.util.Date;

public final class Image {

  @W2.b_2("content")
  private final String pngBase64;

  @W2.b_2("raw")
  private final String rawBase64;

  @W2.b_2("calibration")
  private final String calibrationBase64;

  @W2.b_2("recognitionBoxes")
  private final java.util.List<Polygon> recognitionBoxes;

  @W2.a_2(UTCDateConverter.class)
  @W2.b_2("captured")
  private final Date captureTime;

  /**
   * Only recognitionBoxes is null-checked. The date and the three strings may be null, and the
   * list reference is stored as given.
   */
  public Image(
      Date captureTime,
      String pngBase64,
      String rawBase64,
      String calibrationBase64,
      java.util.List<Polygon> recognitionBoxes) {
    Intrinsics.checkNotNullParameter(recognitionBoxes, "recognitionBoxes");
    this.captureTime = captureTime;
    this.pngBase64 = pngBase64;
    this.rawBase64 = rawBase64;
    this.calibrationBase64 = calibrationBase64;
    this.recognitionBoxes = recognitionBoxes;
  }

  public final String getCalibrationBase64() {
    return calibrationBase64;
  }

  public final Date getCaptureTime() {
    return captureTime;
  }

  public final String getPngBase64() {
    return pngBase64;
  }

  public final String getRawBase64() {
    return rawBase64;
  }

  /**
   * Returns the same list reference that was passed to the constructor.
   */
  public final java.util.List<Polygon> getRecognitionBoxes() {
    return recognitionBoxes;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Image)) {
      return false;
    }
    Image callbackImage = (Image) other;
    if (!Intrinsics.areEqual(this.captureTime, callbackImage.captureTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pngBase64, callbackImage.pngBase64)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.rawBase64, callbackImage.rawBase64)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.calibrationBase64, callbackImage.calibrationBase64)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.recognitionBoxes, callbackImage.recognitionBoxes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Date date = this.captureTime;
    int hash = (date == null) ? 0 : date.hashCode();
    String png = this.pngBase64;
    int hash2 = ((hash * 31) + (png == null ? 0 : png.hashCode())) * 31;
    String raw = this.rawBase64;
    int hash3 = (hash2 + (raw == null ? 0 : raw.hashCode())) * 31;
    String calibration = this.calibrationBase64;
    return this.recognitionBoxes.hashCode() + ((hash3 + (calibration != null ? calibration.hashCode() : 0)) * 31);
  }

  @Override
  public final String toString() {
    return "Image(captureTime="
        + this.captureTime
        + ", pngBase64="
        + this.pngBase64
        + ", rawBase64="
        + this.rawBase64
        + ", calibrationBase64="
        + this.calibrationBase64
        + ", recognitionBoxes="
        + this.recognitionBoxes
        + ")";
  }
}
