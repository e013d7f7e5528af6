// Stand-in for the minified name of the analytics SDK's Matomo singleton (getInstance through e).
package A7;

import android.content.Context;

public final class b_2 {
    public static final Companion e = new Companion();
    private static b_2 instance;

    public final Context context;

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
