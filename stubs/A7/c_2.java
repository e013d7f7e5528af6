// Stand-in for the minified name of the analytics SDK's TrackMe: the query parameters of one hit (matomo.EventParams is its readable name).
package A7;

import matomo.EventParams;

import org.matomo.sdk.QueryParams;

public final class c_2 extends EventParams {
    public c_2 b(String key, String value) {
        put(key, value);
        return this;
    }

    public c_2 c(QueryParams key, String value) {
        return b(key.toString(), value);
    }

    public String a(QueryParams key) {
        return values.get(key.toString());
    }
}
