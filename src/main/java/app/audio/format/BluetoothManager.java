/*
 * Both fields are static, so every caller shares one context and one flag. The companion's connect
 * and disconnect calls set the flag, which starts false and reflects only the most recent call.
 */
package app.audio.format;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the application context and whether a Bluetooth headset is connected.
 */
public final class BluetoothManager {

    public static final Companion companion = new Companion(null);
    public static Context context;
    public static boolean headsetConnected;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static void onDeviceConnected() {
            headsetConnected = true;
        }

        public static void onDeviceDisconnected() {
            headsetConnected = false;
        }
    }
}
