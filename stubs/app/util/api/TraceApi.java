// Stand-in for androidx.tracing's API-29 helper: hands on to android.os.Trace.isEnabled.
package app.util.api;

import android.os.Trace;

public final class TraceApi {
    private TraceApi() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
