// Stand-in for the minified name of the analytics SDK's TrackMe: the query parameters of one hit.
package A7;

import java.util.LinkedHashMap;
import java.util.Map;

import org.matomo.sdk.QueryParams;

public final class c_2 {
    public final Map<String, String> values = new LinkedHashMap<>();

    public c_2 b(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public c_2 c(QueryParams key, String value) {
        return b(key.toString(), value);
    }

    public String a(QueryParams key) {
        return values.get(key.toString());
    }
}
