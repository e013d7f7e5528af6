// Stand-in for the beacon SDK's posted scan events: with an error it reports the error, with a code the scan start.
package proximity;

import com.kontakt.sdk.android.ble.exception.ScanError;

public final class ScanEventRunnable implements Runnable {
    private final ScanListenerProxy listener;
    private final ScanError error;

    public ScanEventRunnable(ScanListenerProxy listener, ScanError error) {
        this.listener = listener;
        this.error = error;
    }

    public ScanEventRunnable(ScanListenerProxy listener, int code) {
        this.listener = listener;
        this.error = null;
    }

    @Override
    public void run() {
        if (error != null) {
            listener.onScanError(error);
        } else {
            listener.onScanStart();
        }
    }
}
