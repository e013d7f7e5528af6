// Beacon SDK stand-in: the kinds of advertising packets a scan can take in, each with its bit in a
// mask (a = whether the mask holds the type's bit).
package com.kontakt.sdk.android.common.model;

public enum PacketType {
    IBEACON(1),
    EDDYSTONE(2),
    SECURE_PROFILE(4);

    public final int mask;

    PacketType(int mask) {
        this.mask = mask;
    }

    public static boolean a(int mask, PacketType type) {
        return (mask & type.mask) != 0;
    }
}
