// Stand-in for the beacon SDK's device model.
package com.kontakt.sdk.android.common.model;

public enum Model {
    UNKNOWN
}
