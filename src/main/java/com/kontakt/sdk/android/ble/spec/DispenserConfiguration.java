/*
 * Three dispenser configuration states, chosen from a raw bits value.
 */
package com.kontakt.sdk.android.ble.spec;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DispenserConfiguration {

    NORMAL, AWAITING_DISPENSE, LOCKED;

    public static final Companion Companion = new Companion(null);

    private DispenserConfiguration() {
    }

    public static final DispenserConfiguration fromConfigBits(int bits) {
        // 0 gives NORMAL, exactly 32 gives LOCKED, and any other value, such as 33, gives
        // AWAITING_DISPENSE, because the whole value is compared rather than a masked bit.
        return bits != 0 ? bits != 32 ? AWAITING_DISPENSE : LOCKED : NORMAL;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
