// Stand-in for the minified name of the analytics SDK's event (category, action) and screen (path) builders.
package C7;

import org.matomo.sdk.QueryParams;

public final class f_2 extends d_2 {
    public final String category;
    public final String action;
    public final String path;
    public String f;
    public Float g;
    public String e;

    public f_2(g_2 helper, String category, String action) {
        super(helper);
        this.category = category;
        this.action = action;
        this.path = null;
    }

    public f_2(g_2 helper, String path) {
        super(helper);
        this.category = null;
        this.action = null;
        this.path = path;
    }

    @Override
    public A7.c_2 a() {
        A7.c_2 hit = new A7.c_2();
        hit.values.putAll(helper.tracker.client.values);
        // One class serves both SDK builders: a null path, even from the screen constructor, gives
        // an event hit.
        if (path != null) {
            hit.c(QueryParams.URL_PATH, path);
            hit.c(QueryParams.ACTION_NAME, e);
        } else {
            hit.c(QueryParams.EVENT_CATEGORY, category);
            hit.c(QueryParams.EVENT_ACTION, action);
            hit.c(QueryParams.EVENT_NAME, f);
            hit.c(QueryParams.EVENT_VALUE, g == null ? null : String.valueOf(g));
        }
        return hit;
    }
}
