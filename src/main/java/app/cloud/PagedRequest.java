/*
 * Request base that adds optional paging query values to the parameter map. A negative value,
 * including the default -1, leaves its key out; for example, startIndex 0 and maxResult 50 give
 * both keys as strings.
 */
package app.cloud;

import java.util.HashMap;
import java.util.Map;

public abstract class PagedRequest extends CloudRequest {
    public int startIndex = -1;
    public int maxResult = -1;

    public PagedRequest() {
    }

    public Map buildParams() {
        HashMap params = new HashMap<String, String>();
        if (this.maxResult >= 0) {
            params.put("maxResult", String.valueOf(this.maxResult));
        }

        if (this.startIndex >= 0) {
            params.put("startIndex", String.valueOf(this.startIndex));
        }

        return params;
    }
}
