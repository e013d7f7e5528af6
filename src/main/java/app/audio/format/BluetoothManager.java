package app.audio.format;

import android.content.Context;

import c6.d_2;

/**
 * Holds the application context and whether a Bluetooth headset is connected.
 */
public final class BluetoothManager {

    public static final Companion companion = new Companion(null);
    public static Context context;
    public static boolean headsetConnected;

    public static final class Companion {
        public Companion(d_2 marker) {
        }

        public static void onDeviceConnected() {
            headsetConnected = true;
        }

        public static void onDeviceDisconnected() {
            headsetConnected = false;
        }
    }
}
