// Beacon SDK stand-in: a failed cloud call, carrying its cloud error.
package com.kontakt.sdk.android.cloud.exception;

import B3.b_2;

public class KontaktCloudException extends Exception {
    public final b_2 error;

    public KontaktCloudException(b_2 error) {
        super(error.message);
        this.error = error;
    }
}
