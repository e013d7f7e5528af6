/*
 * Runnables that act on a RecreateWatcher, chosen by kind. The first constructor fills token and
 * leaves application null; the second does the reverse.
 */
package app.compat;

import android.app.Application;

/**
 * Posted around a relaunch: kind 0 hands the activity's token to the watcher, kind 1 unregisters
 * the watcher again.
 */
public final class RecreateTask implements Runnable {

    public final int kind;

    public final Application application;

    public final RecreateWatcher watcher;

    public final Object token;

    public RecreateTask(RecreateWatcher watcher, int kind, Object token) {
        this.kind = kind;
        this.application = null;
        this.watcher = watcher;
        this.token = token;
    }

    public RecreateTask(int kind, Application application, RecreateWatcher watcher, boolean unused) {
        this.kind = kind;
        this.application = application;
        this.watcher = watcher;
        this.token = null;
    }

    @Override
    public void run() {
        // Any kind other than 0 uses application, so it needs the second constructor; with the
        // first, application is null.
        if (kind == 0) {
            watcher.currentlyRecreatingToken = token;
        } else {
            application.unregisterActivityLifecycleCallbacks(watcher);
        }
    }
}
