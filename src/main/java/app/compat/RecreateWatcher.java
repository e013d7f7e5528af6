/*
 * Lifecycle callbacks that follow one activity across its relaunch. onActivityStarted marks it
 * started, onActivityDestroyed drops the reference and marks it destroyed, and onActivityPaused
 * then posts the stop. currentlyRecreatingToken is set from outside, by RecreateTask kind 0, and
 * is consumed once.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being relaunched: once it is destroyed without having started again, its
 * pending stop is run through the platform's stop method so the old instance is stopped.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {

    public Object currentlyRecreatingToken;

    private Activity activity;

    /**
     * Kept because the activity reference is cleared on destroy; after that, paused events are
     * matched by hash code alone.
     */
    private final int activityHashCode;

    private boolean started;

    private boolean destroyed;

    /**
     * Makes the stop post at most once; it is set only after the post.
     */
    private boolean stopQueued;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
        this.activityHashCode = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Acts only on a pause of the tracked activity after it was destroyed, if it was never
        // seen started and no stop is queued yet; otherwise it returns early.
        if (!destroyed || started || stopQueued || activity.hashCode() != activityHashCode) {
            return;
        }
        try {
            Object thread = ActivityRecreateHelper.mainThreadField.get(activity);
            if (thread != null && currentlyRecreatingToken != null) {
                Object token = currentlyRecreatingToken;
                // Posted at the front of the main queue so the stop runs before other pending
                // messages. The token is copied first because the field is cleared right after.
                ActivityRecreateHelper.mainHandler.postAtFrontOfQueue(() -> {
                    try {
                        if (ActivityRecreateHelper.performStopMethod != null) {
                            ActivityRecreateHelper.performStopMethod.invoke(thread, token, false, "AppCompat recreation");
                        } else {
                            ActivityRecreateHelper.performStopLegacyMethod.invoke(thread, token, false);
                        }
                    } catch (Throwable ignored) {
                    }
                });
                stopQueued = true;
                currentlyRecreatingToken = null;
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
