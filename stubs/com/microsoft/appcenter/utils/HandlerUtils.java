// Stand-in for the App Center SDK's com.microsoft.appcenter.utils.HandlerUtils: runs a task on the main thread.
package com.microsoft.appcenter.utils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
