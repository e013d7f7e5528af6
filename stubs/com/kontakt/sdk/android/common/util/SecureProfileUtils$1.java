// Beacon SDK stand-in: the remote device that wraps one secure profile (the SDK's anonymous class
// in SecureProfileUtils).
package com.kontakt.sdk.android.common.util;

import com.kontakt.sdk.android.common.profile.ISecureProfile;
import com.kontakt.sdk.android.common.profile.RemoteBluetoothDevice;

public final class SecureProfileUtils$1 implements RemoteBluetoothDevice {
    public final ISecureProfile profile;

    public SecureProfileUtils$1(ISecureProfile profile) {
        this.profile = profile;
    }
}
