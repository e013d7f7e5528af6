// Stand-in for the minified name of androidx.window's WindowInfoTracker callback adapter; c_2 holds the consumer (c).
package androidx.window.layout;

import androidx.core.util.Consumer;

public class q_2 {
    public static class c_2 {
        public Consumer<Object> c;
    }
}
