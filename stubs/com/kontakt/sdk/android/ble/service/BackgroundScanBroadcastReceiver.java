// Stand-in for the beacon SDK's receiver of background scan results: a(context) is the PendingIntent a background scan reports to.
package com.kontakt.sdk.android.ble.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BackgroundScanBroadcastReceiver extends BroadcastReceiver {

    public static PendingIntent a(Context context) {
        Intent intent = new Intent(context, BackgroundScanBroadcastReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
