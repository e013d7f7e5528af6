/*
 * Turns Bluetooth profile proxy callbacks into BluetoothManager.Companion notifications:
 * onDeviceConnected when the proxy reports connected devices, and onDeviceDisconnected when
 * profile 1 goes away.
 */
package app.di2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import app.audio.format.BluetoothManager;

import java.util.List;

public final class BluetoothConnectionListener implements BluetoothProfile.ServiceListener {
  @Override
  public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
    List<BluetoothDevice> list;
    List<BluetoothDevice> list2;
    int i2 = 0;
    // 2 is the connected state.
    if (bluetoothProfile != null) {
      list = bluetoothProfile.getDevicesMatchingConnectionStates(new int[]{2});
    } else {
      list = null;
    }
    int size;
    if (bluetoothProfile == null || (list2 = bluetoothProfile.getConnectedDevices()) == null) {
      size = 0;
    } else {
      size = list2.size();
    }
    // Both lists must be non-empty, and a null profile or null list counts as zero, so one
    // connected device with an empty state match reports nothing.
    if (size > 0) {
      if (list != null) {
        i2 = list.size();
      }
      if (i2 > 0) {
        BluetoothManager.Companion.onDeviceConnected();
      }
    }
  }

  @Override
  public final void onServiceDisconnected(int i) {
    // 1 is the headset profile.
    if (i == 1) {
      BluetoothManager.Companion.onDeviceDisconnected();
    }
  }
}
