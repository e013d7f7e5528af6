// Beacon SDK stand-in: a device seen through its secure profile: address, name, unique id (w),
// firmware, model, transmit power, RSSI, namespace (C), instance id (D), whether its id is
// shuffled (E) and telemetry; a_2 is its builder (a = build).
package com.kontakt.sdk.android.ble.device;

import com.kontakt.sdk.android.ble.spec.KontaktTelemetry;
import com.kontakt.sdk.android.common.model.Model;

public class SecureProfile {
    public final String address;
    public final String name;
    public final String w;
    public final String firmware;
    public final Model model;
    public final int txPower;
    public final int rssi;
    public final String C;
    public final String D;
    public final boolean E;
    public final KontaktTelemetry telemetry;

    public SecureProfile(a_2 builder) {
        address = builder.a;
        name = builder.b;
        w = builder.c;
        firmware = builder.d;
        model = builder.e;
        txPower = builder.f;
        rssi = builder.g;
        C = builder.h;
        D = builder.i;
        E = builder.j;
        telemetry = builder.l;
    }

    public static final class a_2 {
        public String a;
        public String b;
        public String c;
        public String d;
        public Model e;
        public int f;
        public int g;
        public String h;
        public String i;
        public boolean j;
        public KontaktTelemetry l;

        public a_2() {
        }

        public a_2(SecureProfile profile) {
            a = profile.address;
            b = profile.name;
            c = profile.w;
            d = profile.firmware;
            e = profile.model;
            f = profile.txPower;
            g = profile.rssi;
            h = profile.C;
            i = profile.D;
            j = profile.E;
            l = profile.telemetry;
        }

        public SecureProfile a() {
            return new SecureProfile(this);
        }
    }
}
