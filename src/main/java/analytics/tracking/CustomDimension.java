/*
 * Writes one custom dimension into a set of event parameters: setCustomDimension rejects IDs below
 * 1 without touching params, shortens long values, and stores the result under the key "dimension"
 * followed by the ID. Tracker and TrackingRequest both call it.
 */
package analytics.tracking;

import logging.Logger;
import logging.Logger2;

import matomo.EventParams;
import matomo.MatomoPlatform;

public class CustomDimension {
    public static final String TAG = MatomoPlatform.tag(CustomDimension.class);
    private static final int MAX_DIESION_LENGTH = 255;

    public CustomDimension(int dimensionId, String dimensionValue) {
    }

    public static void setCustomDimension(EventParams params, int dimensionId, String dimensionValue) {
        //  required, an integer that represents the unique ID of this custom dimension in Matomo which should be between 1-n
        if (dimensionId < 1) {
            Logger logger = Logger2.AppLogger;
            logger.tag(TAG);
            logger.error("dimensionId should be great than 0 (arg: %d)", dimensionId);
            return;
        }

        // A value longer than 255 chars keeps only its first 255; for example, a 300-char value is
        // cut to chars 0–254 and a warning is logged.
        if (dimensionValue != null && dimensionValue.length() > MAX_DIESION_LENGTH) {
            dimensionValue = dimensionValue.substring(0, MAX_DIESION_LENGTH);
            Logger logger = Logger2.AppLogger;
            logger.tag(TAG);
            logger.warn("dimensionValue was truncated to 255 chars.");
        }

        // An empty string is passed on as null, so ID 3 with "" leads to params.put("dimension3",
        // null).
        if (dimensionValue != null && dimensionValue.length() == 0) {
            dimensionValue = null;
        }

        params.put("dimension" + dimensionId, dimensionValue);

    }
}
