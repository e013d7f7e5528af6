// Stand-in for the minified name of the analytics SDK's Matomo singleton (getInstance through e): keeps every hit its trackers are given in tracked instead of sending it.
package A7;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public static final Companion e = new Companion();
    private static b_2 instance;

    public final Context context;
    public final List<Map<String, String>> tracked = new ArrayList<>();

    private b_2(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized b_2 a(Context context) {
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        }
    }
}
