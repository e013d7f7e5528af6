// Stand-in for the minified name of media3's DefaultDrmSessionManager.PreacquiredSessionReference: manager (x), released (w), session (v), event dispatcher (i).
package s0;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class f_2 {
    public Manager x;
    public boolean w;
    public Object v;
    public Object i;

    /** DefaultDrmSessionManager: prepare count (o), playback looper (s), acquireSession (g), preacquired references (m). */
    public static class Manager {
        public int o;
        public Looper s;
        public Set<Object> m = new HashSet<>();

        public Object g(Looper looper, Object eventDispatcher, androidx.media3.common.b_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
            return null;
        }
    }
}
