/*
 * Describes one tracking hit and turns it into EventParams based on the client of the Tracker kept
 * as payload. The three-argument constructor builds an event request (mode 0), and the
 * two-argument one builds a screen request (mode 1) with empty custom variables and an empty
 * dimension map. buildHit reads the public fields by mode, so callers fill name, value and action
 * before calling it.
 */
package analytics.tracking;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.matomo.sdk.QueryParams;

import matomo.EventParams;

public final class TrackingRequest extends PlayerControl {

    public final String pathOrCategory;
    public final int mode;
    /**
     * Mode 1 stores CustomVariables here and mode 0 a String or null; buildHit casts by mode, so
     * any other type throws ClassCastException.
     */
    public Object name;
    /**
     * Mode 1 stores a HashMap from dimension ID to value, mode 0 a Float or null.
     */
    public Serializable value;
    public String action;


    public TrackingRequest(Tracker tracker, String pathOrCategory, String action) {
        super(0, tracker);
        mode = 0;
        this.pathOrCategory = pathOrCategory;
        this.action = action;
    }

    public TrackingRequest(Tracker tracker, String path) {
        super(0, tracker);
        mode = 1;
        name = new CustomVariables();
        value = new HashMap<>();
        this.pathOrCategory = path;
    }


    @Override
    public final EventParams buildHit() {
        switch (mode) {
            case 1:
                // Only a null path throws IllegalArgumentException; an empty string passes this
                // check.
                if (pathOrCategory == null)
                    throw new IllegalArgumentException("Screen tracking requires a non-empty path");
                else {
                    EventParams newEventParams = new EventParams(((Tracker) this.payload).client);
                    newEventParams.set(QueryParams.URL_PATH, this.pathOrCategory);
                    newEventParams.set(QueryParams.ACTION_NAME, this.action);
                    newEventParams.set(QueryParams.CAMPAIGN_NAME, null);
                    newEventParams.set(QueryParams.CAMPAIGN_KEYWORD, null);
                    CustomVariables customVariables = (CustomVariables) this.name;
                    // Screen-scope variables are added only when present, because
                    // CustomVariables.toString() returns null for an empty map.
                    if (customVariables.variables.size() > 0) {
                        newEventParams.set(QueryParams.SCREEN_SCOPE_CUSTOM_VARIABLES, customVariables.toString());
                    }

                    // Each entry goes through setCustomDimension, so IDs below 1 are skipped and
                    // values over 255 chars are truncated.
                    for(Map.Entry<Integer, String> stringStringEntry : ((HashMap<Integer, String>) this.value).entrySet()) {
                        CustomDimension.setCustomDimension(newEventParams, (Integer)(stringStringEntry.getKey()), stringStringEntry.getValue());
                    }

                    return newEventParams;
                }
            default:
                EventParams hit = new EventParams(((Tracker) this.payload).client);
                hit.set(QueryParams.URL_PATH, null);
                hit.set(QueryParams.EVENT_CATEGORY, this.pathOrCategory);
                hit.set(QueryParams.EVENT_ACTION, this.action);
                hit.set(QueryParams.EVENT_NAME, (String)this.name);
                Float val = (Float) this.value;
                if (val != null)
                    hit.set(QueryParams.EVENT_VALUE, val.toString());

                return hit;

        }
    }

    // tracking requests have no media to seek in
    @Override
    public void seekToInternal(long positionMs, boolean isRepeatingCurrentItem, int mediaItemIndex) {
        throw new UnsupportedOperationException();
    }
}
