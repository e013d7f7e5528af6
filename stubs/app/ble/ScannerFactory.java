// Stand-in for the beacon SDK's scanner lookup: the device's Bluetooth LE scanner, or null without an enabled adapter.
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import app.monitor.ScanCallbackHandler;

public final class ScannerFactory {

    public static BluetoothLeScanner getScanner(ScanCallbackHandler callbackHandler) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}
