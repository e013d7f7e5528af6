// Beacon SDK stand-in: a Bluetooth device seen by a scan.
package com.kontakt.sdk.android.common.profile;

public interface RemoteBluetoothDevice {
}
