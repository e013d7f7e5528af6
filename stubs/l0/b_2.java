// Stand-in for the minified name of media3's merged util helpers: j Assertions.checkState, o Log.w.
package l0;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;

public final class b_2 {
    public static void j(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void o(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
