/*
 * Logs each broadcast and relays power plug events to the StateListener objects in the static
 * listeners list: power disconnected calls onStart2 on each listener, power connected calls
 * onStop2, and battery changed is only logged. A null intent, a null action or an unmatched action
 * ends in an unknown-action log. MainApplication registers it for the two power actions.
 */
package com.zallanex.jmb.admin;

import app.admin.StateListener;

import R7.c_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zallanex.jmb.language.LangBaseActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PowerConnectionReceiver extends BroadcastReceiver {

    public static final PowerConnectionReceiverCompanion companion = new PowerConnectionReceiverCompanion(null);
    /**
     * A copy-on-write list lets listeners be added or removed while a dispatch loop iterates its
     * own snapshot.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void onReceive(Context context, Intent intent) {
        R7.a_2 logger = c_2.a;
        logger.g("Received powerConnected Event");
        // With no listeners the action is never examined, so even unknown actions log only this
        // line.
        if (listeners.isEmpty()) {
            logger.g("listeners empty");
            return;
        }

        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Cases match on String.hashCode and then confirm with equals; with no break, a failed
            // equals falls into the next case's check and finally into the unknown-action log.
            switch (action.hashCode()) {
                case -1886648615:
                    if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
                        Object aObject = new Object();

                        synchronized (aObject) {
                            for (StateListener listener : (CopyOnWriteArrayList<StateListener>) listeners) {
                                logger.g("Got " + intent.getAction() + ": dispatch disconnected");
                                listener.onStart2();
                            }
                            return;
                        }
                    }

                case -1538406691:
                    if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                        logger.g("Battery changed");
                        return;
                    }

                case 1019184907:
                    if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
                        Object aObject2 = new Object();

                        synchronized (aObject2) {
                            for (StateListener listener2 : (CopyOnWriteArrayList<StateListener>) listeners) {
                                logger.g("Got " + intent.getAction() + ": dispatch connected");
                                listener2.onStop2();
                            }
                            return;
                        }
                    }
            }
        }

        logger.g(A.d_2.l("unknown action: ", intent != null ? intent.getAction() : null));
    }



    /**
     * Removal uses equals, and an activity that was never added leaves the list unchanged.
     */
    public static void unregister(LangBaseActivity langBaseActivity) {
        listeners.remove(langBaseActivity);
    }

    public static final class PowerConnectionReceiverCompanion {
        public PowerConnectionReceiverCompanion(DefaultConstructorMarker marker) {
        }
    }
}
