/*
 * Eight status flags, each owning one bit of an 8-bit field from 128 down to 1; split turns a raw
 * flags int into the set of flags whose bits are set.
 */
package com.kontakt.sdk.android.ble.spec;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public enum DispenserStatus {
    LOCKOUT(128),
    LOW_REFILL(64),
    MECHANICAL_FAULT(32),
    LOW_BACKUP_BATTERY(16),
    INCOMPLETE_DISPENSE(8),
    WRONG_EKEY_DISTRIBUTOR_CODE(4),
    EKEY_COMMUNICATION_ERROR(2),
    NO_EOS_SIGNAL(1);

    public static final Companion Companion = new Companion(null);
    private final int mask;

    private DispenserStatus(int mask) {
        this.mask = mask;
    }

    public final int getMask() {
        return this.mask;
    }

    /**
     * Example: flags 66 matches LOW_REFILL (64) and EKEY_COMMUNICATION_ERROR (2). Bits above 128
     * match nothing and are ignored.
     */
    public static final EnumSet<DispenserStatus> split(int flags) {
        Collection<DispenserStatus> matching = new ArrayList<>();

        for (DispenserStatus lStatus : values()) {
            int code = lStatus.getMask() & flags;
            if (code != 0) {
                matching.add(lStatus);
            }
        }

        List lStatuses = CollectionsKt.toList(matching);
        EnumSet<DispenserStatus> lDispenserStatuses;
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so the empty case
        // uses noneOf.
        if (lStatuses.isEmpty()) {
            lDispenserStatuses = EnumSet.noneOf(DispenserStatus.class);
        } else {
            lDispenserStatuses = EnumSet.copyOf(lStatuses);
        }

        return lDispenserStatuses;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
