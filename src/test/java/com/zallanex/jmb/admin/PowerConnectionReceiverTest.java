package com.zallanex.jmb.admin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.admin.StateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Plugging the kiosk device in stops its listeners, unplugging starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerConnectionReceiverTest {
    @Test
    public void powerEventsReachListeners() {
        List<String> calls = new ArrayList<>();
        StateListener listener = new StateListener() {
            @Override
            public void onStart2() {
                calls.add("start");
            }

            @Override
            public void onStop2() {
                calls.add("stop");
            }
        };
        PowerConnectionReceiver.listeners.add(listener);
        try {
            PowerConnectionReceiver receiver = new PowerConnectionReceiver();
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_POWER_CONNECTED));
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BATTERY_CHANGED));
            receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_POWER_DISCONNECTED));
        } finally {
            PowerConnectionReceiver.listeners.remove(listener);
        }
        assertEquals(List.of("stop", "start"), calls);
    }
}
