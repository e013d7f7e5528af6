// Stand-in for the beacon SDK's ScanError: the message a failed scan reports.
package com.kontakt.sdk.android.ble.exception;

public class ScanError {
    private final String message;

    public ScanError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
