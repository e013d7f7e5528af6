// Beacon SDK stand-in for the minified name of its resolve request: one shuffled profile to resolve.
package com.kontakt.sdk.android.ble.cache;

import com.kontakt.sdk.android.ble.device.SecureProfile;

import java.util.Objects;

public final class p_2 {
    public final SecureProfile profile;

    public p_2(SecureProfile profile) {
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && Objects.equals(((p_2) other).profile.C, profile.C)
                && Objects.equals(((p_2) other).profile.D, profile.D);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profile.C, profile.D);
    }
}
