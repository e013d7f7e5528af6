// Beacon SDK stand-in: a secure profile's id: its namespace (i) and instance id (v).
package com.kontakt.sdk.android.common.model;

public class SecureProfileUid {
    public final String i;
    public final String v;

    public SecureProfileUid(String namespace, String instanceId) {
        this.i = namespace;
        this.v = instanceId;
    }

    @Override
    public String toString() {
        return i + ":" + v;
    }
}
