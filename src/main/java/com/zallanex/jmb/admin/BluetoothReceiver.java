/*
 * Forwards Bluetooth broadcasts to every ScanCallback in the static receivers list, calling
 * onComplete when the default adapter is enabled and onError when it is not. MainApplication
 * registers it for adapter state changes.
 */
package com.zallanex.jmb.admin;

import app.admin.ScanCallback;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class BluetoothReceiver extends BroadcastReceiver {

    public static final BluetoothReceiverCompanion companion = new BluetoothReceiverCompanion(null);
    /**
     * Shared by all instances; onReceive casts each element to ScanCallback, so only those may be
     * added.
     */
    public static final ArrayList receivers = new ArrayList<>();

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (receivers.isEmpty()) {
            return;
        }
        // The state is read from the adapter at delivery time, not from the intent extras.
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Iterator it = receivers.iterator();
            while (it.hasNext()) {
                ((ScanCallback) it.next()).onComplete();
            }
        } else {
            Iterator it2 = receivers.iterator();
            while (it2.hasNext()) {
                ((ScanCallback) it2.next()).onError();
            }
        }
    }

    public static final class BluetoothReceiverCompanion {
        public BluetoothReceiverCompanion(DefaultConstructorMarker marker) {
        }
    }
}
