// Stand-in for the beacon SDK's device model (fromCode: the model of a frame's model code).
package com.kontakt.sdk.android.common.model;

public enum Model {
    UNKNOWN;

    public static Model fromCode(int code) {
        return UNKNOWN;
    }
}
