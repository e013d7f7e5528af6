/*
 * Builds one HandlerScheduler when the class is initialized. It posts to a Handler on the main
 * Looper.
 */
package app.scheduling;

import android.os.Handler;
import android.os.Looper;

public abstract class AndroidSchedulers {

    public static final HandlerScheduler mainScheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        mainScheduler = new HandlerScheduler(handler);
    }
}
