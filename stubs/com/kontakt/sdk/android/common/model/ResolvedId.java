// Beacon SDK stand-in: a shuffled id resolved by the cloud: the real id (c()) and the unique id (v).
package com.kontakt.sdk.android.common.model;

public class ResolvedId {
    public final SecureProfileUid uid;
    public final String v;

    public ResolvedId(SecureProfileUid uid, String uniqueId) {
        this.uid = uid;
        this.v = uniqueId;
    }

    public SecureProfileUid c() {
        return uid;
    }
}
