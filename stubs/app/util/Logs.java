// Stand-in for a readable name of media3's Log: error hands on to Log.e.
package app.util;

import androidx.media3.common.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
