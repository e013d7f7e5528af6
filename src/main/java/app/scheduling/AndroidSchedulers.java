package app.scheduling;

import android.os.Handler;
import android.os.Looper;

import x5.o_2;

public abstract class AndroidSchedulers {

    public static final HandlerScheduler mainScheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // reading this field forces Schedulers to be initialised
        o_2 scheduler = Schedulers.scheduler;
        // This handler is bound to the main looper, so everything scheduled through it runs on the
        // main thread.
        Handler handler = new Handler(mainLooper);
        mainScheduler = new HandlerScheduler(handler);
    }
}
