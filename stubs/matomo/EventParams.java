// Stand-in for the analytics SDK's TrackMe under the readable name the app's copy of the track helper (analytics.tracking) uses: the query parameters of one hit.
package matomo;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    /** A null value removes the parameter. */
    public EventParams put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }
}
