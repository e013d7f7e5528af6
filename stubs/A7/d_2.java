// Stand-in for the minified name of the analytics SDK's Tracker: hands every hit, with its default parameters, to the Matomo stand-in's record instead of sending it.
package A7;

import android.content.SharedPreferences;

import java.util.UUID;

import org.matomo.sdk.QueryParams;

public final class d_2 {
    public final e_2 config;
    public final b_2 matomo;
    public final c_2 i = new c_2();
    public final Object e = new Object();
    public long k = 120000L;

    public d_2(e_2 config, b_2 matomo) {
        this.config = config;
        this.matomo = matomo;
        i.c(QueryParams.VISITOR_ID, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
    }

    public void d(String userId) {
        i.c(QueryParams.USER_ID, userId);
    }

    public SharedPreferences a() {
        return matomo.context.getSharedPreferences("org.matomo.sdk_" + config.name, 0);
    }

    public void e(c_2 hit) {
        c_2 merged = new c_2();
        merged.values.putAll(i.values);
        merged.values.putAll(hit.values);
        synchronized (matomo.tracked) {
            matomo.tracked.add(merged.values);
        }
    }
}
