/*
 * Turns ISecureProfile objects into RemoteBluetoothDevice objects by wrapping each in a
 * SecureProfileUtils$1, one at a time through a or a whole list at once through b.
 */
package com.kontakt.sdk.android.common.util;

import I3.e_2;

import com.kontakt.sdk.android.common.profile.ISecureProfile;
import com.kontakt.sdk.android.common.profile.RemoteBluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SecureProfileUtils {

    public static RemoteBluetoothDevice a(ISecureProfile profile) {
        return new SecureProfileUtils$1(profile);
    }

    /**
     * An empty input returns the immutable Collections.emptyList(), not a new list, so callers
     * cannot add to that result.
     */
    public static List b(List list) {
        e_2.d(list, "List is null.");
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList wrapped = new ArrayList<>();
        for (ISecureProfile profile : (List<ISecureProfile>) list) {
            wrapped.add(new SecureProfileUtils$1(profile));
        }
        return wrapped;
    }
}
